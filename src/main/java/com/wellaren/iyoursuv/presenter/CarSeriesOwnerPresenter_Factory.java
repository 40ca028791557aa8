/*
 * Makes CarSeriesOwnerPresenter objects. Each get() call asks the provider for a Context,
 * constructs a new presenter with it, and runs the members injector on that presenter before
 * returning it, so its injected fields are in place by the time the caller uses it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSeriesOwnerPresenter_Factory implements Factory<CarSeriesOwnerPresenter> {
  public final MembersInjector<CarSeriesOwnerPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarSeriesOwnerPresenter_Factory(
      MembersInjector<CarSeriesOwnerPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSeriesOwnerPresenter get() {
    // Construction precedes injection because the injector works on an existing instance.
    return MembersInjectors.injectMembers(
        membersInjector, new CarSeriesOwnerPresenter(contextProvider.get()));
  }

  public static Factory<CarSeriesOwnerPresenter> create(
      MembersInjector<CarSeriesOwnerPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarSeriesOwnerPresenter_Factory(membersInjector, contextProvider);
  }
}
