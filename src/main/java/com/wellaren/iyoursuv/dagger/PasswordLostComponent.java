/*
 * Dagger component that injects PasswordLostActivity and provides PasswordLostPresenter, combining
 * ActivityModule with the provisions ApplicationComponent exposes.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.PasswordLostPresenter;
import com.wellaren.iyoursuv.ui.activity.PasswordLostActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface PasswordLostComponent extends ActivityComponent {

    void inject(PasswordLostActivity passwordLostActivity);

    PasswordLostPresenter getPasswordLostPresenter();
}
