/*
 * Dagger component exposing the owner score presenter, relying solely on ApplicationComponent
 * bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarSeriesOwnerScorePresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class
)
public interface CarSeriesOwnerScoreComponent {

    CarSeriesOwnerScorePresenter getCarSeriesOwnerScorePresenter();
}
