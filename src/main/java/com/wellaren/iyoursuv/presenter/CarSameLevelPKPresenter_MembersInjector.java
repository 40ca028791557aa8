/*
 * Sets netService on a CarSameLevelPKPresenter after construction, drawing the value from the
 * provider given at creation.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSameLevelPKPresenter_MembersInjector implements MembersInjector<CarSameLevelPKPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarSameLevelPKPresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSameLevelPKPresenter instance) {
    // Null targets are refused with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadSameLevelPK() calls this service on every connected load, so injection has to come
    // before the first load.
    instance.netService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarSameLevelPKPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarSameLevelPKPresenter_MembersInjector(carNetServiceProvider);
  }
}
