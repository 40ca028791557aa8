/*
 * Fills both public network service fields of a CarRefitPresenter from their providers; the
 * factory calls it right after constructing each presenter, and until then both fields are null.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitConfigNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRefitPresenter_MembersInjector implements MembersInjector<CarRefitPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;
  public final Provider<CarRefitConfigNetService> carRefitConfigNetServiceProvider;
  
  public CarRefitPresenter_MembersInjector(
      Provider<CarRefitNetService> carRefitNetServiceProvider,
      Provider<CarRefitConfigNetService> carRefitConfigNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
    this.carRefitConfigNetServiceProvider = carRefitConfigNetServiceProvider;
  }

  @Override
  public void injectMembers(CarRefitPresenter instance) {
    // Rejects a null target up front with a NullPointerException and a message, before any
    // provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider returns at injection time; the presenter keeps
    // that reference and does not go back to the provider.
    instance.carRefitNetService = carRefitNetServiceProvider.get();
    instance.carRefitConfigNetService = carRefitConfigNetServiceProvider.get();
  }

  /**
   * Static creation helper that just wraps the two providers; no provider is queried until
   * injectMembers runs.
   */
  public static MembersInjector<CarRefitPresenter> create(
      Provider<CarRefitNetService> carRefitNetServiceProvider, 
      Provider<CarRefitConfigNetService> carRefitConfigNetServiceProvider) {
    return new CarRefitPresenter_MembersInjector(carRefitNetServiceProvider, carRefitConfigNetServiceProvider);
  }
}
