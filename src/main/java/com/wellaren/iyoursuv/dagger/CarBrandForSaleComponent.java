/*
 * Dagger component that serves two screens from one graph, built from the application graph and
 * the activity module. getPresenter yields CarDealerMainBrandsPresenter, and a second method
 * yields CarBrandForSalePresenter. Each screen's activity has its own inject overload.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarDealerMainBrandsPresenter;
import com.wellaren.iyoursuv.ui.activity.CarDealerMainBrandsActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CarBrandForSaleComponent extends ActivityComponent{

    CarDealerMainBrandsPresenter getPresenter();

    void inject(CarDealerMainBrandsActivity computeMachineBrandActivity);

    // Provision method for the second presenter type; it is named apart from getPresenter because
    // both methods take no arguments.
    com.wellaren.iyoursuv.presenter.CarBrandForSalePresenter carBrandForSalePresenter();

    void inject(com.wellaren.iyoursuv.ui.activity.CarBrandForSaleActivity carBrandForSaleActivity);
}
