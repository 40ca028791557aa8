/*
 * Assigns a CarNetService from its provider to the carNetService field of a
 * ChoseCarModelPresenter, as the step that runs after the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoseCarModelPresenter_MembersInjector implements
    MembersInjector<ChoseCarModelPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public ChoseCarModelPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  public static MembersInjector<ChoseCarModelPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new ChoseCarModelPresenter_MembersInjector(carNetServiceProvider);
  }

  @Override
  public void injectMembers(ChoseCarModelPresenter instance) {
    // A null target is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each presenter gets whatever the binding
    // supplies at that moment.
    instance.carNetService = carNetServiceProvider.get();
  }
}
