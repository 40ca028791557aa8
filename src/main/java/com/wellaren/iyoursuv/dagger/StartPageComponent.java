/*
 * Dagger component for StartPageActivity, built from ApplicationComponent and ActivityModule, that
 * injects the activity and returns StartPagePresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.StartPagePresenter;
import com.wellaren.iyoursuv.ui.activity.StartPageActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface StartPageComponent extends ActivityComponent{

    StartPagePresenter getStartPagePresenter();

    void inject(StartPageActivity activity);
}
