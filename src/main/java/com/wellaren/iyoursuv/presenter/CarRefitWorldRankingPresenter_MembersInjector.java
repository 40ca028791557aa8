/*
 * Gives a constructed CarRefitWorldRankingPresenter its carRefitNetService from a provider. The
 * presenter's ranking request depends on this field being set before loadWorldRanking runs.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRefitWorldRankingPresenter_MembersInjector
    implements MembersInjector<CarRefitWorldRankingPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  public CarRefitWorldRankingPresenter_MembersInjector(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
  }

  @Override
  public void injectMembers(CarRefitWorldRankingPresenter instance) {
    // A null target throws a NullPointerException with a clear message, and the provider is never
    // asked for a service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carRefitNetService = carRefitNetServiceProvider.get();
  }

  public static MembersInjector<CarRefitWorldRankingPresenter> create(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    return new CarRefitWorldRankingPresenter_MembersInjector(carRefitNetServiceProvider);
  }
}
