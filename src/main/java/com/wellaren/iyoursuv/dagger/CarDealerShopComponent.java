/*
 * Dagger component built from the application graph and the activity module. It returns
 * CarDealerShopPresenter and injects members into a CarDealerShopActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarDealerShopPresenter;
import com.wellaren.iyoursuv.ui.activity.CarDealerShopActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules  = {
                ActivityModule.class
        }
)
public interface CarDealerShopComponent extends ActivityComponent{

    CarDealerShopPresenter getPresenter();

    void inject(CarDealerShopActivity activity);
}
