/*
 * Dagger component that serves three selection screens, for brand, model and series, from one
 * graph. It combines the application graph with the activity module. Each screen has its own named
 * presenter getter and its own inject overload, so one component instance can serve any of the
 * three activities.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarForSaleSelBrandPresenter;
import com.wellaren.iyoursuv.presenter.CarForSaleSelModelPresenter;
import com.wellaren.iyoursuv.presenter.CarForSaleSelSeriesPresenter;
import com.wellaren.iyoursuv.ui.activity.CarForSaleSelBrandActivity;
import com.wellaren.iyoursuv.ui.activity.CarForSaleSelModelActivity;
import com.wellaren.iyoursuv.ui.activity.CarForSaleSelSeriesActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CarForSaleSelComponent extends ActivityComponent {

    // The getters have distinct names because Dagger provision methods take no arguments and
    // cannot be told apart by overloading.
    CarForSaleSelBrandPresenter getBrandPresenter();

    CarForSaleSelModelPresenter getModelPresenter();

    CarForSaleSelSeriesPresenter getSeriesPresenter();


    // Overloads are chosen by the static type of the argument, so each activity class needs its
    // own inject method.
    void inject(CarForSaleSelBrandActivity activity);

    void inject(CarForSaleSelModelActivity activity);

    void inject(CarForSaleSelSeriesActivity activity);
}
