/*
 * Dagger members injector that writes carNetService into a CarForSaleSelSeriesPresenter. create
 * and the constructor just keep the provider for later injectMembers calls.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarForSaleSelSeriesPresenter_MembersInjector
    implements MembersInjector<CarForSaleSelSeriesPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarForSaleSelSeriesPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  public static MembersInjector<CarForSaleSelSeriesPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarForSaleSelSeriesPresenter_MembersInjector(carNetServiceProvider);
  }

  @Override
  public void injectMembers(CarForSaleSelSeriesPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on each injection after the null check, so the field always
    // receives the provider's current value.
    instance.carNetService = carNetServiceProvider.get();
  }
}
