/*
 * Supplies CarSeriesOwnerScorePresenter objects: get() obtains a Context from its provider,
 * constructs the presenter with it, and then passes the instance to the members injector so the
 * remaining dependencies are set before the presenter is handed back. create builds the factory
 * from the injector and the provider.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSeriesOwnerScorePresenter_Factory
    implements Factory<CarSeriesOwnerScorePresenter> {
  public final MembersInjector<CarSeriesOwnerScorePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarSeriesOwnerScorePresenter_Factory(
      MembersInjector<CarSeriesOwnerScorePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSeriesOwnerScorePresenter get() {
    // A fresh presenter results from every call, and the provider is consulted each time.
    return MembersInjectors.injectMembers(
        membersInjector, new CarSeriesOwnerScorePresenter(contextProvider.get()));
  }

  public static Factory<CarSeriesOwnerScorePresenter> create(
      MembersInjector<CarSeriesOwnerScorePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarSeriesOwnerScorePresenter_Factory(membersInjector, contextProvider);
  }
}
