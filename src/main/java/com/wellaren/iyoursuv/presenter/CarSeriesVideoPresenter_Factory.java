/*
 * Supplies CarSeriesVideoPresenter instances. get() constructs one with the Context from
 * contextProvider, then hands it to membersInjector, which sets carNetService through
 * CarSeriesVideoPresenter_MembersInjector.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSeriesVideoPresenter_Factory
    implements Factory<CarSeriesVideoPresenter> {
  public final MembersInjector<CarSeriesVideoPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarSeriesVideoPresenter_Factory(
      MembersInjector<CarSeriesVideoPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSeriesVideoPresenter get() {
    // Each call builds a new presenter and returns it after its fields are injected.
    return MembersInjectors.injectMembers(
        membersInjector, new CarSeriesVideoPresenter(contextProvider.get()));
  }

  /**
   * Static wrapper over the constructor.
   */
  public static Factory<CarSeriesVideoPresenter> create(
      MembersInjector<CarSeriesVideoPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarSeriesVideoPresenter_Factory(membersInjector, contextProvider);
  }
}
