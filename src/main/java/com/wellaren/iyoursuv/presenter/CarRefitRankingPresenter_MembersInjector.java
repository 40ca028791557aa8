/*
 * Sets the network service field of a CarRefitRankingPresenter from its provider and rejects a
 * null target with a NullPointerException.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRefitRankingPresenter_MembersInjector implements MembersInjector<CarRefitRankingPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;
  
  public CarRefitRankingPresenter_MembersInjector(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
  }

  @Override
  public void injectMembers(CarRefitRankingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's value goes straight into the public field, and the presenter uses that
    // reference for every request.
    instance.carRefitNetService = carRefitNetServiceProvider.get();
  }

  public static MembersInjector<CarRefitRankingPresenter> create(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    return new CarRefitRankingPresenter_MembersInjector(carRefitNetServiceProvider);
  }
}
