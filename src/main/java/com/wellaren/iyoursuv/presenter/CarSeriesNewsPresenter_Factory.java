/*
 * Creates CarSeriesNewsPresenter instances: get() builds the presenter with a Context taken from
 * the provider and then lets the members injector set its other fields. create wraps the
 * constructor so callers can build the factory from its two inputs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSeriesNewsPresenter_Factory implements Factory<CarSeriesNewsPresenter> {
  public final MembersInjector<CarSeriesNewsPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarSeriesNewsPresenter_Factory(
      MembersInjector<CarSeriesNewsPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSeriesNewsPresenter get() {
    // The injector runs on each new presenter before it is returned, so its fields are never left
    // for the caller to set.
    return MembersInjectors.injectMembers(
        membersInjector, new CarSeriesNewsPresenter(contextProvider.get()));
  }

  public static Factory<CarSeriesNewsPresenter> create(
      MembersInjector<CarSeriesNewsPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarSeriesNewsPresenter_Factory(membersInjector, contextProvider);
  }
}
