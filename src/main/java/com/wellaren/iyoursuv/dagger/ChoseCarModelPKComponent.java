/*
 * Dagger component exposing the car model PK presenter using ApplicationComponent bindings alone.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ChoseCarModelPKPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class
)
public interface ChoseCarModelPKComponent {

    ChoseCarModelPKPresenter getChoseCarModelPKPresenter();

}
