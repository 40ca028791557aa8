/*
 * Dagger component for UserCarActivity that pairs ApplicationComponent with ActivityModule,
 * injects the activity and returns UserCarPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.UserCarPresenter;
import com.wellaren.iyoursuv.ui.activity.UserCarActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface UserCarComponent extends ActivityComponent {

    UserCarPresenter getUserCarPresenter();

    void inject(UserCarActivity activity);
}
