/*
 * Gives a CarSeriesOwnerScorePresenter that already exists its score network service, asking the
 * stored provider for a CarScoreNetService on each injection. The same injector can be applied to
 * many presenters.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarScoreNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSeriesOwnerScorePresenter_MembersInjector
    implements MembersInjector<CarSeriesOwnerScorePresenter> {
  public final Provider<CarScoreNetService> carScoreNetServiceProvider;

  public CarSeriesOwnerScorePresenter_MembersInjector(
      Provider<CarScoreNetService> carScoreNetServiceProvider) {
    this.carScoreNetServiceProvider = carScoreNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSeriesOwnerScorePresenter instance) {
    // Null is rejected with NullPointerException before the provider is asked for a service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carScoreNetService = carScoreNetServiceProvider.get();
  }

  public static MembersInjector<CarSeriesOwnerScorePresenter> create(
      Provider<CarScoreNetService> carScoreNetServiceProvider) {
    return new CarSeriesOwnerScorePresenter_MembersInjector(carScoreNetServiceProvider);
  }
}
