/*
 * Dagger component that exposes the car score presenter from ApplicationComponent and
 * ActivityModule bindings; it injects nothing.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarScorePresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface CarScoreComponent extends ActivityComponent {

    CarScorePresenter getCarScorePresenter();
}
