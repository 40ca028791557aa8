/*
 * Declares the activity-scoped component built on ApplicationComponent and ActivityModule that
 * hands out a CarRealTestPresenter and injects a CarRealTestActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarRealTestPresenter;
import com.wellaren.iyoursuv.ui.activity.CarRealTestActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarRealTestComponent extends ActivityComponent {
    CarRealTestPresenter carRealTestPresenter();

    void inject(CarRealTestActivity carRealTestActivity);
}
