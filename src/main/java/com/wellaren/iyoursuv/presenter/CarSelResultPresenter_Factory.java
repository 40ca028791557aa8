/*
 * Supplies CarSelResultPresenter instances. Each get() call reads a Context from its provider,
 * constructs the presenter with it, and runs the members injector on the result before returning
 * it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSelResultPresenter_Factory implements Factory<CarSelResultPresenter> {
  public final MembersInjector<CarSelResultPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarSelResultPresenter_Factory(
      MembersInjector<CarSelResultPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSelResultPresenter get() {
    // Construction has to come first because the injector needs an instance to fill, and every
    // call returns a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new CarSelResultPresenter(contextProvider.get()));
  }

  public static Factory<CarSelResultPresenter> create(
      MembersInjector<CarSelResultPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarSelResultPresenter_Factory(membersInjector, contextProvider);
  }
}
