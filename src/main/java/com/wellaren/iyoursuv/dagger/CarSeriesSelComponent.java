/*
 * Dagger component supplying CarSeriesSelPresenter from ApplicationComponent bindings only.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarSeriesSelPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class
)
public interface CarSeriesSelComponent {

    CarSeriesSelPresenter getCarSeriesSelPresenter();

}
