/*
 * Dagger component that joins the application graph and the activity module. Its only member
 * provides CarSaleVolumeDetailPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarSaleVolumeDetailPresenter;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CarSaleVolumeDetailComponent extends ActivityComponent {
    CarSaleVolumeDetailPresenter getPresenter();
}
