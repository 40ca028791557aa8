/*
 * Dagger factory for CarFilterPricePresenter. Each get call builds a new presenter from the
 * current value of the Context provider. It then passes the presenter through the members
 * injector, which sets carNetService, before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarFilterPricePresenter_Factory
    implements Factory<CarFilterPricePresenter> {
  public final MembersInjector<CarFilterPricePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarFilterPricePresenter_Factory(
      MembersInjector<CarFilterPricePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarFilterPricePresenter get() {
    // The instance returned is the one just constructed and injected, so callers of get never
    // receive it without its service field set.
    return MembersInjectors.injectMembers(
        membersInjector, new CarFilterPricePresenter(contextProvider.get()));
  }

  public static Factory<CarFilterPricePresenter> create(
      MembersInjector<CarFilterPricePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarFilterPricePresenter_Factory(membersInjector, contextProvider);
  }
}
