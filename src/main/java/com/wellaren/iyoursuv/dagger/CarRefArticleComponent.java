/*
 * Declares the activity-scoped component over ApplicationComponent and ActivityModule that
 * supplies a CarRefArticlePresenter and injects a CarRefArticleActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarRefArticlePresenter;
import com.wellaren.iyoursuv.ui.activity.CarRefArticleActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarRefArticleComponent extends ActivityComponent {
    CarRefArticlePresenter carRefArticlePresenter();

    void inject(CarRefArticleActivity activity);
}
