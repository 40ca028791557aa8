/*
 * Builds CarConfigErrorRecoveryPresenter objects in two steps. The constructor receives a Context
 * from contextProvider, then membersInjector sets the presenter's injected fields. Only after both
 * steps is the object returned, so callers never see a half-initialised presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarConfigErrorRecoveryPresenter_Factory
    implements Factory<CarConfigErrorRecoveryPresenter> {
  public final MembersInjector<CarConfigErrorRecoveryPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarConfigErrorRecoveryPresenter_Factory(
      MembersInjector<CarConfigErrorRecoveryPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarConfigErrorRecoveryPresenter get() {
    // Nothing is cached: every get call constructs a new presenter and asks contextProvider for a
    // Context again.
    return MembersInjectors.injectMembers(
        membersInjector, new CarConfigErrorRecoveryPresenter(contextProvider.get()));
  }

  /**
   * Returns the Factory interface so callers depend on get alone and not on this class.
   */
  public static Factory<CarConfigErrorRecoveryPresenter> create(
      MembersInjector<CarConfigErrorRecoveryPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarConfigErrorRecoveryPresenter_Factory(membersInjector, contextProvider);
  }
}
