/*
 * Sets CarScoreRankPresenter's only injected field, carScoreNetService, from the provider handed
 * to create or the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarScoreNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarScoreRankPresenter_MembersInjector
    implements MembersInjector<CarScoreRankPresenter> {

  public final Provider<CarScoreNetService> carScoreNetServiceProvider;

  public CarScoreRankPresenter_MembersInjector(
      Provider<CarScoreNetService> carScoreNetServiceProvider) {

    this.carScoreNetServiceProvider = carScoreNetServiceProvider;
  }

  public static MembersInjector<CarScoreRankPresenter> create(
      Provider<CarScoreNetService> carScoreNetServiceProvider) {
    return new CarScoreRankPresenter_MembersInjector(carScoreNetServiceProvider);
  }

  @Override
  public void injectMembers(CarScoreRankPresenter instance) {
    // A null target is rejected with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadRank calls this service with no null check, so the presenter must be injected before it
    // loads.
    instance.carScoreNetService = carScoreNetServiceProvider.get();
  }
}
