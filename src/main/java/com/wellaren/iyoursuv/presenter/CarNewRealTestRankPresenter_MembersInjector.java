/*
 * Sets the carNetService and bigDataSearchNetService fields of a CarNewRealTestRankPresenter from
 * two providers; the factory applies it right after each presenter is constructed.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarNewRealTestRankPresenter_MembersInjector
    implements MembersInjector<CarNewRealTestRankPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider;

  public CarNewRealTestRankPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
    this.bigDataSearchNetServiceProvider = bigDataSearchNetServiceProvider;
  }

  @Override
  public void injectMembers(CarNewRealTestRankPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carNetService = carNetServiceProvider.get();
    instance.bigDataSearchNetService = bigDataSearchNetServiceProvider.get();
  }

  /**
   * Static way to build the injector from the two providers.
   */
  public static MembersInjector<CarNewRealTestRankPresenter> create(
      Provider<CarNetService> carNetServiceProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    return new CarNewRealTestRankPresenter_MembersInjector(
        carNetServiceProvider, bigDataSearchNetServiceProvider);
  }
}
