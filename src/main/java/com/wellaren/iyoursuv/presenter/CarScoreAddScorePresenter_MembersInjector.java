/*
 * Sets CarScoreAddScorePresenter's network service field from its provider once the presenter
 * exists; the presenter's factory applies it to each new instance it builds.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarScoreNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarScoreAddScorePresenter_MembersInjector
    implements MembersInjector<CarScoreAddScorePresenter> {
  public final Provider<CarScoreNetService> carScoreNetServiceProvider;

  public CarScoreAddScorePresenter_MembersInjector(
      Provider<CarScoreNetService> carScoreNetServiceProvider) {
    this.carScoreNetServiceProvider = carScoreNetServiceProvider;
  }

  @Override
  public void injectMembers(CarScoreAddScorePresenter instance) {
    // A null instance is rejected with NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so its scoping decides whether presenters share one
    // service.
    instance.carScoreNetService = carScoreNetServiceProvider.get();
  }

  public static MembersInjector<CarScoreAddScorePresenter> create(
      Provider<CarScoreNetService> carScoreNetServiceProvider) {
    return new CarScoreAddScorePresenter_MembersInjector(carScoreNetServiceProvider);
  }
}
