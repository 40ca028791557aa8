/*
 * Sets carNetService on an already constructed CarSaleVolumeDetailPresenter, using the provider
 * passed to the constructor or to create().
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSaleVolumeDetailPresenter_MembersInjector implements MembersInjector<CarSaleVolumeDetailPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarSaleVolumeDetailPresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSaleVolumeDetailPresenter instance) {
    // Rejects a null target with NullPointerException so a missing presenter surfaces here rather
    // than later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, not once at construction.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarSaleVolumeDetailPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarSaleVolumeDetailPresenter_MembersInjector(carNetServiceProvider);
  }
}
