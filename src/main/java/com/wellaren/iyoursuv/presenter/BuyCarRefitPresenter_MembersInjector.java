/*
 * Fills in BuyCarRefitPresenter's carRefitNetService after construction, taking the value from
 * carRefitNetServiceProvider each time injectMembers runs.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyCarRefitPresenter_MembersInjector implements MembersInjector<BuyCarRefitPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  public BuyCarRefitPresenter_MembersInjector(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
  }

  @Override
  public void injectMembers(BuyCarRefitPresenter instance) {
    // A null target fails at once with an explicit message instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any earlier value, so injecting twice leaves whatever the provider returned last.
    instance.carRefitNetService = carRefitNetServiceProvider.get();
  }

  public static MembersInjector<BuyCarRefitPresenter> create(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    return new BuyCarRefitPresenter_MembersInjector(carRefitNetServiceProvider);
  }
}
