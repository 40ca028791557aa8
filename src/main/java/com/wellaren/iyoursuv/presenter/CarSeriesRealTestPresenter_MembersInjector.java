/*
 * Fills CarSeriesRealTestPresenter's carNetService field from a provider, after
 * CarSeriesRealTestPresenter_Factory has constructed the presenter with its Context.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSeriesRealTestPresenter_MembersInjector
    implements MembersInjector<CarSeriesRealTestPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarSeriesRealTestPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSeriesRealTestPresenter instance) {
    // Rejects null with a NullPointerException before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injectMembers call.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarSeriesRealTestPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarSeriesRealTestPresenter_MembersInjector(carNetServiceProvider);
  }
}
