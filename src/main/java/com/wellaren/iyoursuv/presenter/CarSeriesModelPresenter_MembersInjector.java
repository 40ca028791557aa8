/*
 * Puts a CarNetService into a CarSeriesModelPresenter that has already been created, asking the
 * stored provider for a service on each injection. The same injector can be applied to any number
 * of presenters.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSeriesModelPresenter_MembersInjector
    implements MembersInjector<CarSeriesModelPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarSeriesModelPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSeriesModelPresenter instance) {
    // A null instance ends in NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarSeriesModelPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarSeriesModelPresenter_MembersInjector(carNetServiceProvider);
  }
}
