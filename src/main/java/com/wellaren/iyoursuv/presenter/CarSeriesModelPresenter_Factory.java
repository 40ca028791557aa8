/*
 * Produces CarSeriesModelPresenter objects in two steps. get() takes a Context from the provider
 * and constructs the presenter, then passes it through the members injector so its field
 * dependencies are filled before it is returned. create is a static shortcut that builds the
 * factory from the same injector and provider.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSeriesModelPresenter_Factory implements Factory<CarSeriesModelPresenter> {
  public final MembersInjector<CarSeriesModelPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarSeriesModelPresenter_Factory(
      MembersInjector<CarSeriesModelPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSeriesModelPresenter get() {
    // A new presenter is made on each call, and the provider is asked for a Context every time.
    return MembersInjectors.injectMembers(
        membersInjector, new CarSeriesModelPresenter(contextProvider.get()));
  }

  public static Factory<CarSeriesModelPresenter> create(
      MembersInjector<CarSeriesModelPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarSeriesModelPresenter_Factory(membersInjector, contextProvider);
  }
}
