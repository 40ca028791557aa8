/*
 * Dagger component that builds from the application graph and the activity module. getPresenter
 * returns CarQuesPricePresenter, a separate method returns CarFloorPricePresenter, and
 * CarFloorPriceActivity can be injected.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarQuesPricePresenter;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules  = {
                ActivityModule.class
        }
)
public interface CarFloorPriceComponent extends ActivityComponent {

    // The return type here is CarQuesPricePresenter; callers that need CarFloorPricePresenter must
    // use carFloorPricePresenter instead.
    CarQuesPricePresenter getPresenter();

    com.wellaren.iyoursuv.presenter.CarFloorPricePresenter carFloorPricePresenter();

    void inject(com.wellaren.iyoursuv.ui.activity.CarFloorPriceActivity carFloorPriceActivity);
}
