/*
 * Dagger component exposing the real test presenter using ApplicationComponent bindings alone.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarSeriesRealTestPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class
)
public interface CarSeriesRealTestComponent {

    CarSeriesRealTestPresenter getCarSeriesRealTestPresenter();

}
