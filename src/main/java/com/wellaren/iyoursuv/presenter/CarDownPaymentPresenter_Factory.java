/*
 * Builds CarDownPaymentPresenter objects. get constructs one with a Context from contextProvider,
 * then runs membersInjector on it before returning. The constructor sets only context, so
 * carNetService and accountNetService depend on whatever membersInjector assigns.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarDownPaymentPresenter_Factory
    implements Factory<CarDownPaymentPresenter> {
  public final MembersInjector<CarDownPaymentPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarDownPaymentPresenter_Factory(
      MembersInjector<CarDownPaymentPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarDownPaymentPresenter get() {
    // A new presenter per call, so seriesId starts at 0 on each one until its setter is used.
    return MembersInjectors.injectMembers(
        membersInjector, new CarDownPaymentPresenter(contextProvider.get()));
  }

  /**
   * Static helper returning the factory typed only as Factory.
   */
  public static Factory<CarDownPaymentPresenter> create(
      MembersInjector<CarDownPaymentPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarDownPaymentPresenter_Factory(membersInjector, contextProvider);
  }
}
