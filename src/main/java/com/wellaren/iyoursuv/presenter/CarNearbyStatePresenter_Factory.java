/*
 * Dagger factory for CarNearbyStatePresenter. get builds a new presenter from the provided Context
 * and then injects its netService field through the members injector, returning a separate
 * instance on each call. create wraps the two dependencies in a factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarNearbyStatePresenter_Factory implements Factory<CarNearbyStatePresenter> {
  private final MembersInjector<CarNearbyStatePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public CarNearbyStatePresenter_Factory(
      MembersInjector<CarNearbyStatePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarNearbyStatePresenter get() {
    // The constructor runs first and injection second, so netService cannot be used from the
    // constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new CarNearbyStatePresenter(contextProvider.get()));
  }

  public static Factory<CarNearbyStatePresenter> create(
      MembersInjector<CarNearbyStatePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarNearbyStatePresenter_Factory(membersInjector, contextProvider);
  }
}
