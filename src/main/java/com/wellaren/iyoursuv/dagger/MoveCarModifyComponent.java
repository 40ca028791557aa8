/*
 * Provides a MoveCarModifyPresenter and fills MeMoveCarModifyActivity's @Inject fields from
 * ApplicationComponent plus ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MoveCarModifyPresenter;
import com.wellaren.iyoursuv.ui.activity.MeMoveCarModifyActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MoveCarModifyComponent extends ActivityComponent {
    MoveCarModifyPresenter getMoveCarModifyPresenter();
    void inject(MeMoveCarModifyActivity meMoveCarModifyActivity);
}
