/*
 * Injects MeMoveCarBindListActivity and provides its MoveCarBindListPresenter; the generated
 * builder requires the ApplicationComponent instance.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MoveCarBindListPresenter;
import com.wellaren.iyoursuv.ui.activity.MeMoveCarBindListActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MoveCarBindListComponent extends ActivityComponent {

    void inject(MeMoveCarBindListActivity meMoveCarBindListActivity);

    MoveCarBindListPresenter getMoveCarBindListPresenter();
}
