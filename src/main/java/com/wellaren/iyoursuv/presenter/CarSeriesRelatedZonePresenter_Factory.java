/*
 * Supplies CarSeriesRelatedZonePresenter instances in two steps. It constructs one with the
 * Context from contextProvider, then hands it to membersInjector, which sets platformNetService.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSeriesRelatedZonePresenter_Factory
    implements Factory<CarSeriesRelatedZonePresenter> {
  public final MembersInjector<CarSeriesRelatedZonePresenter> membersInjector;

  /**
   * Read on each get() call, so each presenter receives whatever Context the provider yields at
   * that moment.
   */
  public final Provider<Context> contextProvider;

  public CarSeriesRelatedZonePresenter_Factory(
      MembersInjector<CarSeriesRelatedZonePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSeriesRelatedZonePresenter get() {
    // Returns the injected instance, and a new one is built on every call.
    return MembersInjectors.injectMembers(
        membersInjector, new CarSeriesRelatedZonePresenter(contextProvider.get()));
  }

  /**
   * Static wrapper over the constructor.
   */
  public static Factory<CarSeriesRelatedZonePresenter> create(
      MembersInjector<CarSeriesRelatedZonePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarSeriesRelatedZonePresenter_Factory(membersInjector, contextProvider);
  }
}
