/*
 * Creates CarDealerNearbyPresenter objects. It constructs each one with a Context from
 * contextProvider and then lets membersInjector fill its injected fields. The order matters,
 * because the constructor cannot rely on fields that are only set afterwards.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarDealerNearbyPresenter_Factory
    implements Factory<CarDealerNearbyPresenter> {
  public final MembersInjector<CarDealerNearbyPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarDealerNearbyPresenter_Factory(
      MembersInjector<CarDealerNearbyPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarDealerNearbyPresenter get() {
    // Builds a new presenter per call and re-reads the Context from the provider each time.
    return MembersInjectors.injectMembers(
        membersInjector, new CarDealerNearbyPresenter(contextProvider.get()));
  }

  /**
   * Static constructor helper returning the object typed as Factory.
   */
  public static Factory<CarDealerNearbyPresenter> create(
      MembersInjector<CarDealerNearbyPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarDealerNearbyPresenter_Factory(membersInjector, contextProvider);
  }
}
