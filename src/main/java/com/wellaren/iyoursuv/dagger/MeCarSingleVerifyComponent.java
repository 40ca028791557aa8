/*
 * Builds a MeCarSingleVerifyPresenter and injects MeCarSingleVerifyActivity, with bindings from
 * the required ApplicationComponent and from ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeCarSingleVerifyPresenter;
import com.wellaren.iyoursuv.ui.activity.MeCarSingleVerifyActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MeCarSingleVerifyComponent extends ActivityComponent {
    MeCarSingleVerifyPresenter getMeCarSingleVerifyPresenter();
    void inject(MeCarSingleVerifyActivity meCarSingleVerifyActivity);
}
