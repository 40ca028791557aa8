/*
 * Sets the car service field of an existing WantSeeCarPresenter from a provider held since
 * construction. Its factory runs injectMembers on every newly built presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WantSeeCarPresenter_MembersInjector
    implements MembersInjector<WantSeeCarPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public WantSeeCarPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  public static MembersInjector<WantSeeCarPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new WantSeeCarPresenter_MembersInjector(carNetServiceProvider);
  }

  @Override
  public void injectMembers(WantSeeCarPresenter instance) {
    // Throws on null before asking the provider for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call rather than once.
    instance.carNetService = carNetServiceProvider.get();
  }
}
