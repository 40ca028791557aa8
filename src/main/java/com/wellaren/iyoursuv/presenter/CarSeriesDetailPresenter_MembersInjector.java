/*
 * Sets three service fields on a CarSeriesDetailPresenter after it has been constructed, pulling
 * one object from each provider per injection. The providers are kept from construction and
 * reused, so one injector can serve many presenters; whether those presenters share service
 * objects depends on what each provider returns. The static create method builds the injector from
 * the same three providers.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSeriesDetailPresenter_MembersInjector
    implements MembersInjector<CarSeriesDetailPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<CarScoreNetService> carScoreNetServiceProvider;

  public final Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider;

  public CarSeriesDetailPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider,
      Provider<CarScoreNetService> carScoreNetServiceProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
    this.carScoreNetServiceProvider = carScoreNetServiceProvider;
    this.bigDataSearchNetServiceProvider = bigDataSearchNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSeriesDetailPresenter instance) {
    // Null is rejected before any provider is called, so no service is fetched for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order; if a provider throws, the fields after it stay unset.
    instance.carNetService = carNetServiceProvider.get();
    instance.carScoreNetService = carScoreNetServiceProvider.get();
    instance.mBigDataSearchNetService = bigDataSearchNetServiceProvider.get();
  }

  public static MembersInjector<CarSeriesDetailPresenter> create(
      Provider<CarNetService> carNetServiceProvider,
      Provider<CarScoreNetService> carScoreNetServiceProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    return new CarSeriesDetailPresenter_MembersInjector(
        carNetServiceProvider, carScoreNetServiceProvider, bigDataSearchNetServiceProvider);
  }
}
