/*
 * Sets the steal-energy presenter's single service field from its provider, asking the provider
 * again on every injectMembers call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StealEnergyPresenter_MembersInjector
    implements MembersInjector<StealEnergyPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  public StealEnergyPresenter_MembersInjector(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
  }

  @Override
  public void injectMembers(StealEnergyPresenter instance) {
    // A null instance is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carRefitNetService = carRefitNetServiceProvider.get();
  }

  /**
   * Wraps the provider without calling it.
   */
  public static MembersInjector<StealEnergyPresenter> create(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    return new StealEnergyPresenter_MembersInjector(carRefitNetServiceProvider);
  }
}
