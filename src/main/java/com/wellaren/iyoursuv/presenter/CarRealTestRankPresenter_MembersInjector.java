/*
 * Fills the carNetService field of a CarRealTestRankPresenter that was built elsewhere, taking the
 * value from a provider given at creation.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRealTestRankPresenter_MembersInjector implements MembersInjector<CarRealTestRankPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarRealTestRankPresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarRealTestRankPresenter instance) {
    // A null presenter fails fast with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads the provider anew, so whether presenters share one service depends on that
    // provider's binding.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarRealTestRankPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarRealTestRankPresenter_MembersInjector(carNetServiceProvider);
  }
}
