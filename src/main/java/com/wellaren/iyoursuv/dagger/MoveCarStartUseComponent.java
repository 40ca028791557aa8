/*
 * Sets MeMoveCarStartUseActivity's @Inject fields and offers a MoveCarStartUsePresenter, both
 * resolved through ApplicationComponent and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MoveCarStartUsePresenter;
import com.wellaren.iyoursuv.ui.activity.MeMoveCarStartUseActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MoveCarStartUseComponent extends ActivityComponent {
    void inject(MeMoveCarStartUseActivity meMoveCarStartUseActivity);

    MoveCarStartUsePresenter getMoveCarStartUsePresenter();
}
