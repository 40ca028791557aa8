/*
 * Dagger component exposing the car series PK presenter from ApplicationComponent and
 * ActivityModule bindings; it injects nothing.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarSeriesPKPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface CarSeriesPKComponent extends ActivityComponent {

    CarSeriesPKPresenter getCarSeriesPKPresenter();

}
