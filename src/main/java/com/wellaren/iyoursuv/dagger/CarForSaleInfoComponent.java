/*
 * Dagger component joining the application graph and the activity module. It injects a
 * CarForSaleInfoActivity and provides CarForSaleInfoPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarForSaleInfoPresenter;
import com.wellaren.iyoursuv.ui.activity.CarForSaleInfoActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CarForSaleInfoComponent extends ActivityComponent {

    void inject(CarForSaleInfoActivity activity);


    CarForSaleInfoPresenter getPresenter();
}
