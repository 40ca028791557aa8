/*
 * Dagger component that serves a model detail screen and a sale detail screen. It combines the
 * application graph with the activity module. Each screen has its own presenter getter and inject
 * overload.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarModelDetailPresenter;
import com.wellaren.iyoursuv.presenter.CarModelSaleDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.CarModelDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarModelSaleDetailActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CarModelDetailComponent extends ActivityComponent {

    // getPresenter yields the general detail presenter, and getSaleDetailPresenter yields the sale
    // variant.
    CarModelDetailPresenter getPresenter();
    CarModelSaleDetailPresenter getSaleDetailPresenter();
    void inject(CarModelSaleDetailActivity activity);
    void inject(CarModelDetailActivity activity);

}
