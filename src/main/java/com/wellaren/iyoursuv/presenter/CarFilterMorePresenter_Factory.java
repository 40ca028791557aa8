/*
 * Dagger factory that builds a CarFilterMorePresenter. get constructs the presenter with the
 * Context from contextProvider, then runs the stored members injector on it, so carNetService is
 * set before the presenter is returned. Each get call yields a new instance.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarFilterMorePresenter_Factory
    implements Factory<CarFilterMorePresenter> {
  public final MembersInjector<CarFilterMorePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarFilterMorePresenter_Factory(
      MembersInjector<CarFilterMorePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarFilterMorePresenter get() {
    // Construction comes first and injection second, because carNetService is not a constructor
    // parameter; MembersInjectors.injectMembers returns the same instance it has just injected.
    return MembersInjectors.injectMembers(
        membersInjector, new CarFilterMorePresenter(contextProvider.get()));
  }

  public static Factory<CarFilterMorePresenter> create(
      MembersInjector<CarFilterMorePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarFilterMorePresenter_Factory(membersInjector, contextProvider);
  }
}
