/*
 * Dagger component that joins the application graph with the activity module. It fills the members
 * of a CarDealerNearbyActivity and provides CarDealerNearbyPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarDealerNearbyPresenter;
import com.wellaren.iyoursuv.ui.activity.CarDealerNearbyActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CarDealerNearbyComponent extends ActivityComponent {

    void inject(CarDealerNearbyActivity activity);


    CarDealerNearbyPresenter getPresenter();
}
