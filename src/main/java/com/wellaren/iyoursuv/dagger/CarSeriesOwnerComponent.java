/*
 * Dagger component exposing the car series owner presenter from ApplicationComponent bindings
 * only.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarSeriesOwnerPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class
)
public interface CarSeriesOwnerComponent {

    CarSeriesOwnerPresenter getCarSeriesOwnerPresenter();

}
