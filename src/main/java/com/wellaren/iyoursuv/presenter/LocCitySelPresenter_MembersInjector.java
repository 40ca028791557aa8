/*
 * Sets the network service field of an already constructed LocCitySelPresenter from a provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.LocationNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocCitySelPresenter_MembersInjector
    implements MembersInjector<LocCitySelPresenter> {
  public final Provider<LocationNetService> locationNetServiceProvider;

  public LocCitySelPresenter_MembersInjector(
      Provider<LocationNetService> locationNetServiceProvider) {
    this.locationNetServiceProvider = locationNetServiceProvider;
  }

  @Override
  public void injectMembers(LocCitySelPresenter instance) {
    // A null target fails fast with a clear message instead of an error deeper in the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection, so whether presenters share one service depends on
    // how the provider is scoped.
    instance.locationNetService = locationNetServiceProvider.get();
  }

  /**
   * Static entry point that wraps the provider in a new injector.
   */
  public static MembersInjector<LocCitySelPresenter> create(
      Provider<LocationNetService> locationNetServiceProvider) {
    return new LocCitySelPresenter_MembersInjector(locationNetServiceProvider);
  }
}
