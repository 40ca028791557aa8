/*
 * Supplies a MeSettingPrivatePresenter using ApplicationComponent and ActivityModule, without
 * ActivityComponent's methods.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeSettingPrivatePresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MeSettingPrivateComponent {
    MeSettingPrivatePresenter getMeSettingPrivatePresenter();
}
