/*
 * Fills CarSeriesVideoPresenter's carNetService field from carNetServiceProvider, after
 * CarSeriesVideoPresenter_Factory has constructed the presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSeriesVideoPresenter_MembersInjector
    implements MembersInjector<CarSeriesVideoPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarSeriesVideoPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSeriesVideoPresenter instance) {
    // A null instance throws before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only field set here, with a provider lookup on each call.
    instance.carNetService = carNetServiceProvider.get();
  }

  /**
   * Static wrapper over the constructor.
   */
  public static MembersInjector<CarSeriesVideoPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarSeriesVideoPresenter_MembersInjector(carNetServiceProvider);
  }
}
