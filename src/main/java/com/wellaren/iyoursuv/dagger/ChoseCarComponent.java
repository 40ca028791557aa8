/*
 * Dagger component for the car choice screen that injects ChoseCarActivity and hands out a brand
 * selection presenter, using ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarBrandSelPresenter;
import com.wellaren.iyoursuv.ui.activity.ChoseCarActivity;
import com.wellaren.iyoursuv.ui.view.CarBrandSelView;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface ChoseCarComponent extends ActivityComponent {

    void injectChoseCarActivity(ChoseCarActivity choseCarActivity);

    /**
     * The presenter is typed with CarBrandSelView as its view parameter.
     */
    CarBrandSelPresenter<CarBrandSelView> getCarBrandSelPresenter();
}
