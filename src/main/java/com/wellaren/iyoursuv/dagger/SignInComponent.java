/*
 * PerActivity-scoped Dagger graph that injects SignInNewActivity and supplies SignInPresenter from
 * ActivityModule and ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.SignInPresenter;
import com.wellaren.iyoursuv.ui.activity.SignInNewActivity;

import dagger.Component;

/**
 * PerActivity bindings are cached for the life of this component.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface SignInComponent extends ActivityComponent {

    void inject(SignInNewActivity signInNewActivity);

    SignInPresenter getSignInPresenter();
}
