/*
 * Builds ChoseCarModelPresenter instances in two steps: the constructor gets a Context from
 * contextProvider, then membersInjector fills the presenter's remaining fields before the object
 * is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChoseCarModelPresenter_Factory implements Factory<ChoseCarModelPresenter> {
  public final MembersInjector<ChoseCarModelPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public ChoseCarModelPresenter_Factory(
      MembersInjector<ChoseCarModelPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChoseCarModelPresenter get() {
    // Each get() makes a new presenter. MembersInjectors.injectMembers runs the injector on it and
    // returns that same instance, so the caller receives it only after its fields have been
    // filled.
    return MembersInjectors.injectMembers(
        membersInjector, new ChoseCarModelPresenter(contextProvider.get()));
  }

  public static Factory<ChoseCarModelPresenter> create(
      MembersInjector<ChoseCarModelPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new ChoseCarModelPresenter_Factory(membersInjector, contextProvider);
  }
}
