/*
 * Dagger component that provides NewsMoreVideoPresenter and injects NewsMoreVideoActivity,
 * resolving dependencies from ActivityModule and the provision methods of ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsMoreVideoPresenter;
import com.wellaren.iyoursuv.ui.activity.NewsMoreVideoActivity;

import dagger.Component;

@Component(modules = ActivityModule.class,dependencies = {ApplicationComponent.class})
public interface NewsMoreVideoComponent extends ActivityComponent {

    NewsMoreVideoPresenter getNewsMoreVideoPresenter();

    void inject(NewsMoreVideoActivity newsMoreVideoActivity);
}
