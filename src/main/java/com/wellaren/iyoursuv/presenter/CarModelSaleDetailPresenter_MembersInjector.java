/*
 * Sets the carNetService field of a CarModelSaleDetailPresenter from one provider; the factory
 * applies it right after each presenter is constructed.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelSaleDetailPresenter_MembersInjector
    implements MembersInjector<CarModelSaleDetailPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarModelSaleDetailPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarModelSaleDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carNetService = carNetServiceProvider.get();
  }

  /**
   * Static way to build the injector from its provider.
   */
  public static MembersInjector<CarModelSaleDetailPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarModelSaleDetailPresenter_MembersInjector(carNetServiceProvider);
  }
}
