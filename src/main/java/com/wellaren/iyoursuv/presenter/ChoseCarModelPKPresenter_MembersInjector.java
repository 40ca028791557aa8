/*
 * Sets the carNetService field of an already built ChoseCarModelPKPresenter to a CarNetService
 * taken from the supplied provider, as a step that runs after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoseCarModelPKPresenter_MembersInjector implements
    MembersInjector<ChoseCarModelPKPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public ChoseCarModelPKPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  public static MembersInjector<ChoseCarModelPKPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new ChoseCarModelPKPresenter_MembersInjector(carNetServiceProvider);
  }

  @Override
  public void injectMembers(ChoseCarModelPKPresenter instance) {
    // A null target throws NullPointerException before the provider is asked for anything, so no
    // CarNetService is fetched in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call; whether the same service object comes back each time
    // depends on how it is bound.
    instance.carNetService = carNetServiceProvider.get();
  }
}
