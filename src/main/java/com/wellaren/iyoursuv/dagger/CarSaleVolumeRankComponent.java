/*
 * Dagger component combining the application graph with the activity module. It exposes
 * CarSaleVolumeRankPresenter and has no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarSaleVolumeRankPresenter;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CarSaleVolumeRankComponent extends ActivityComponent {

    CarSaleVolumeRankPresenter getPresenter();
}
