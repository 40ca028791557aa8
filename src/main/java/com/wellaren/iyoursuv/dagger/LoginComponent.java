/*
 * Dagger component for login that injects the activity and supplies its presenter from
 * ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.LoginPresenter;
import com.wellaren.iyoursuv.ui.activity.LoginActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface LoginComponent extends ActivityComponent {

    void inject(LoginActivity loginActivity);

    LoginPresenter loginPresenter();
}
