/*
 * Fills FamousCarPresenter's carRefitNetService field from a provider. The factory applies it to
 * each new presenter right after building it.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamousCarPresenter_MembersInjector implements MembersInjector<FamousCarPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  public FamousCarPresenter_MembersInjector(Provider<CarRefitNetService> carRefitNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
  }

  @Override
  public void injectMembers(FamousCarPresenter instance) {
    // A null presenter is rejected with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, and the result replaces any earlier value in the field.
    instance.carRefitNetService = carRefitNetServiceProvider.get();
  }

  public static MembersInjector<FamousCarPresenter> create(Provider<CarRefitNetService> carRefitNetServiceProvider) {
    return new FamousCarPresenter_MembersInjector(carRefitNetServiceProvider);
  }
}
