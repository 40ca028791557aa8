/*
 * Sets CarSelResultModelsPresenter's single injected field, carNetService, from the provider given
 * to create or the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSelResultModelsPresenter_MembersInjector
    implements MembersInjector<CarSelResultModelsPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarSelResultModelsPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {

    this.carNetServiceProvider = carNetServiceProvider;
  }

  public static MembersInjector<CarSelResultModelsPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarSelResultModelsPresenter_MembersInjector(carNetServiceProvider);
  }

  @Override
  public void injectMembers(CarSelResultModelsPresenter instance) {
    if (instance == null) {
      // A null target is rejected with an explicit message.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadModels uses this service after its network check with no null check, so injection must
    // happen before loading.
    instance.carNetService = carNetServiceProvider.get();
  }
}
