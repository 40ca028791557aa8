/*
 * Supplies CarServicePresenter instances. get() constructs one with the Context from
 * contextProvider and then hands it to membersInjector for field injection before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarServicePresenter_Factory implements Factory<CarServicePresenter> {
  /**
   * Applied to each new presenter. Which fields it sets depends on the injector passed to the
   * constructor or to create.
   */
  public final MembersInjector<CarServicePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarServicePresenter_Factory(
      MembersInjector<CarServicePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarServicePresenter get() {
    // Constructor injection runs first, then field injection, and a fresh presenter is returned on
    // every call.
    return MembersInjectors.injectMembers(
        membersInjector, new CarServicePresenter(contextProvider.get()));
  }

  /**
   * Static wrapper over the constructor.
   */
  public static Factory<CarServicePresenter> create(
      MembersInjector<CarServicePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarServicePresenter_Factory(membersInjector, contextProvider);
  }
}
