/*
 * Declares the activity-scoped component that draws its bindings from ApplicationComponent and
 * ActivityModule, exposes a CarNearbyStateNewsPresenter and injects a CarNearbyStateNewsActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarNearbyStateNewsPresenter;
import com.wellaren.iyoursuv.ui.activity.CarNearbyStateNewsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarNearbyStateNewsComponent extends ActivityComponent {
    CarNearbyStateNewsPresenter carNearbyStateNewsPresenter();

    void inject(CarNearbyStateNewsActivity carNearbyStateNewsActivity);
}
