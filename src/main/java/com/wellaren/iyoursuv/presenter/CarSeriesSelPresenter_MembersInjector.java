/*
 * Fills CarSeriesSelPresenter's carNetService field from carNetServiceProvider, after
 * CarSeriesSelPresenter_Factory has built the presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSeriesSelPresenter_MembersInjector
    implements MembersInjector<CarSeriesSelPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarSeriesSelPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSeriesSelPresenter instance) {
    // Null input fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked for a value on each injection.
    instance.carNetService = carNetServiceProvider.get();
  }

  /**
   * Static wrapper over the constructor.
   */
  public static MembersInjector<CarSeriesSelPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarSeriesSelPresenter_MembersInjector(carNetServiceProvider);
  }
}
