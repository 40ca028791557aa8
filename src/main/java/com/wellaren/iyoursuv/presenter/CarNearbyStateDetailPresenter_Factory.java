/*
 * Dagger factory for CarNearbyStateDetailPresenter. get builds a new presenter from the provided
 * Context and then runs the members injector to fill its @Inject field, so each call returns a
 * separate instance. create is the static way to wrap the two dependencies in a factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarNearbyStateDetailPresenter_Factory
    implements Factory<CarNearbyStateDetailPresenter> {
  private final MembersInjector<CarNearbyStateDetailPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public CarNearbyStateDetailPresenter_Factory(
      MembersInjector<CarNearbyStateDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarNearbyStateDetailPresenter get() {
    // Construction comes before member injection, so netService is still null inside the
    // constructor and is set only once injectMembers returns.
    return MembersInjectors.injectMembers(
        membersInjector, new CarNearbyStateDetailPresenter(contextProvider.get()));
  }

  public static Factory<CarNearbyStateDetailPresenter> create(
      MembersInjector<CarNearbyStateDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarNearbyStateDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
