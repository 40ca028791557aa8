/*
 * Provides a MeCarVerifyPresenter and injects MeCarVerifyActivity using ApplicationComponent plus
 * ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeCarVerifyPresenter;
import com.wellaren.iyoursuv.ui.activity.MeCarVerifyActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MeCarVerifyComponent extends ActivityComponent {
    MeCarVerifyPresenter getMeCarVerifyPresenter();

    void inject(MeCarVerifyActivity meCarVerifyActivity);
}
