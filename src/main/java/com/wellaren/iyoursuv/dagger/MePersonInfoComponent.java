/*
 * Provides a MePersonInfoPresenter and injects MePersonInfoActivity, using ApplicationComponent
 * bindings and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MePersonInfoPresenter;
import com.wellaren.iyoursuv.ui.activity.MePersonInfoActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MePersonInfoComponent extends ActivityComponent {
    MePersonInfoPresenter getMePersonInfoPresenter();
    void inject(MePersonInfoActivity mePersonInfoActivity);
}
