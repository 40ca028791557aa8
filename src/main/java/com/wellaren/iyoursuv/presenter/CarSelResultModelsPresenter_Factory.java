/*
 * Supplies CarSelResultModelsPresenter instances. get() constructs one with a Context from the
 * stored provider, then runs the stored members injector on it, so carNetService can be set before
 * the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSelResultModelsPresenter_Factory
    implements Factory<CarSelResultModelsPresenter> {
  public final MembersInjector<CarSelResultModelsPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarSelResultModelsPresenter_Factory(
      MembersInjector<CarSelResultModelsPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSelResultModelsPresenter get() {
    // A new presenter is built on every call. Injection runs on the fresh object and returns it,
    // so callers never see an instance whose fields are not yet filled.
    return MembersInjectors.injectMembers(
        membersInjector, new CarSelResultModelsPresenter(contextProvider.get()));
  }

  public static Factory<CarSelResultModelsPresenter> create(
      MembersInjector<CarSelResultModelsPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarSelResultModelsPresenter_Factory(membersInjector, contextProvider);
  }
}
