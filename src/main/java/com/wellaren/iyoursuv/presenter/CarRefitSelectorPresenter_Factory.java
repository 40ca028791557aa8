/*
 * Builds CarRefitSelectorPresenter instances for Dagger. get() constructs a presenter from the
 * Context provider, then hands it to the members injector so that its fields are filled before the
 * caller receives it. Each call to get() constructs a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarRefitSelectorPresenter_Factory
    implements Factory<CarRefitSelectorPresenter> {
  public final MembersInjector<CarRefitSelectorPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarRefitSelectorPresenter_Factory(
      MembersInjector<CarRefitSelectorPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarRefitSelectorPresenter get() {
    // Construction comes first because the injector sets fields on an existing instance.
    // MembersInjectors.injectMembers returns that same instance once it is filled.
    return MembersInjectors.injectMembers(
        membersInjector, new CarRefitSelectorPresenter(contextProvider.get()));
  }

  public static Factory<CarRefitSelectorPresenter> create(
      MembersInjector<CarRefitSelectorPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarRefitSelectorPresenter_Factory(membersInjector, contextProvider);
  }
}
