/*
 * Sets the carNetService field of a CarModelDetailPresenter from one provider; the factory applies
 * it right after each presenter is constructed.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelDetailPresenter_MembersInjector
    implements MembersInjector<CarModelDetailPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarModelDetailPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarModelDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carNetService = carNetServiceProvider.get();
  }

  /**
   * Static way to build the injector from its provider.
   */
  public static MembersInjector<CarModelDetailPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarModelDetailPresenter_MembersInjector(carNetServiceProvider);
  }
}
