/*
 * Dagger component exposing the PK news presenter using ApplicationComponent bindings alone.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarSeriesPKNewsPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class
)
public interface CarSeriesPKNewsComponent {

    CarSeriesPKNewsPresenter getCarSeriesPKNewsPresenter();

}
