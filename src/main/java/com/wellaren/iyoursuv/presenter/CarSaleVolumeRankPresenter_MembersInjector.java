/*
 * Assigns the presenter's netService field from a provider supplied at creation.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSaleVolumeRankPresenter_MembersInjector implements MembersInjector<CarSaleVolumeRankPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarSaleVolumeRankPresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSaleVolumeRankPresenter instance) {
    // A null presenter triggers NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadRankPage() calls this service on every connected load, so injection must happen before
    // the first load.
    instance.netService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarSaleVolumeRankPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarSaleVolumeRankPresenter_MembersInjector(carNetServiceProvider);
  }
}
