/*
 * Dagger component for WantSeeCarActivity, combining ApplicationComponent with ActivityModule; it
 * injects the activity and returns WantSeeCarPresenter through a provision method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.WantSeeCarPresenter;
import com.wellaren.iyoursuv.ui.activity.WantSeeCarActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface WantSeeCarComponent extends ActivityComponent {

    WantSeeCarPresenter getWantSeeCarPresenter();

    void inject(WantSeeCarActivity activity);
}
