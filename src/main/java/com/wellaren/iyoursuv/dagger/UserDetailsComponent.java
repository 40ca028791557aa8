/*
 * Dagger component for UserDetailsActivity, drawing on ApplicationComponent and ActivityModule;
 * inject fills the activity's members, and the getter returns UserDetailsPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.UserDetailsPresenter;
import com.wellaren.iyoursuv.ui.activity.UserDetailsActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface UserDetailsComponent extends ActivityComponent {

    void inject(UserDetailsActivity activity);

    UserDetailsPresenter getUserDetailsPresenter();

}
