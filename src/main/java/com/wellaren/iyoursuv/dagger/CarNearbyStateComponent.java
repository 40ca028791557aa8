/*
 * Activity-scoped graph for CarNearbyStateActivity, resting on the application component and
 * ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarNearbyStatePresenter;
import com.wellaren.iyoursuv.ui.activity.CarNearbyStateActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarNearbyStateComponent extends ActivityComponent {

    void inject(CarNearbyStateActivity carNearbyStateActivity);

    /**
     * Exposed under this name rather than getPresenter, as the sibling components call it, so
     * callers must use this accessor.
     */
    CarNearbyStatePresenter carNearbyStatePresenter();
}
