/*
 * Builds CarSeriesPKNewsPresenter instances. get() pulls a Context from the provider, constructs
 * the presenter with it, and runs the members injector on it so the search and news services are
 * set before the presenter is returned. create returns a factory built from the same injector and
 * provider.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSeriesPKNewsPresenter_Factory implements Factory<CarSeriesPKNewsPresenter> {
  public final MembersInjector<CarSeriesPKNewsPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarSeriesPKNewsPresenter_Factory(
      MembersInjector<CarSeriesPKNewsPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSeriesPKNewsPresenter get() {
    // A new presenter is created on every call, and only then can the injector fill its fields.
    return MembersInjectors.injectMembers(
        membersInjector, new CarSeriesPKNewsPresenter(contextProvider.get()));
  }

  public static Factory<CarSeriesPKNewsPresenter> create(
      MembersInjector<CarSeriesPKNewsPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarSeriesPKNewsPresenter_Factory(membersInjector, contextProvider);
  }
}
