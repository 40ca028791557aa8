/*
 * Dagger component combining the application graph with the activity module. It injects
 * CarDealerShopDetailActivity and hands out CarDealerShopDetailPresenter when asked.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarDealerShopDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.CarDealerShopDetailActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CarDealerShopDetailComponent extends ActivityComponent {

    void inject(CarDealerShopDetailActivity activity);


    CarDealerShopDetailPresenter getPresenter();
}
