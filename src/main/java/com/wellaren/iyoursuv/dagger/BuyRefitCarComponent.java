/*
 * Activity-scoped component for BuyRefitCarActivity that depends on the application component and
 * ActivityModule; DaggerBuyRefitCarComponent implements it and hands out its presenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.BuyCarRefitPresenter;
import com.wellaren.iyoursuv.ui.activity.BuyRefitCarActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface BuyRefitCarComponent extends ActivityComponent {

    void inject(BuyRefitCarActivity buyRefitCarActivity);

    BuyCarRefitPresenter getPresenter();
}
