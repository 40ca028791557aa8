/*
 * Supplies CarSeriesSelPresenter instances. get() constructs one with the Context from
 * contextProvider, then passes it to membersInjector, which sets carNetService through
 * CarSeriesSelPresenter_MembersInjector.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSeriesSelPresenter_Factory implements Factory<CarSeriesSelPresenter> {
  public final MembersInjector<CarSeriesSelPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarSeriesSelPresenter_Factory(
      MembersInjector<CarSeriesSelPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSeriesSelPresenter get() {
    // Construction comes first, so the Context is available before field injection sets the
    // service. A new presenter is returned on every call.
    return MembersInjectors.injectMembers(
        membersInjector, new CarSeriesSelPresenter(contextProvider.get()));
  }

  /**
   * Static wrapper over the constructor.
   */
  public static Factory<CarSeriesSelPresenter> create(
      MembersInjector<CarSeriesSelPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarSeriesSelPresenter_Factory(membersInjector, contextProvider);
  }
}
