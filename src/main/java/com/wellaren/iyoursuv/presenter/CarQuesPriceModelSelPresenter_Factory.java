/*
 * Creates a new CarQuesPriceModelSelPresenter on each get() from the provided Context. It then
 * applies the members injector so carNetService is present before the presenter is returned to the
 * caller.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarQuesPriceModelSelPresenter_Factory
    implements Factory<CarQuesPriceModelSelPresenter> {
  public final MembersInjector<CarQuesPriceModelSelPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarQuesPriceModelSelPresenter_Factory(
      MembersInjector<CarQuesPriceModelSelPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarQuesPriceModelSelPresenter get() {
    // The constructor runs before injection, so the service field is still null while the
    // presenter is being constructed.
    return MembersInjectors.injectMembers(
        membersInjector, new CarQuesPriceModelSelPresenter(contextProvider.get()));
  }

  public static Factory<CarQuesPriceModelSelPresenter> create(
      MembersInjector<CarQuesPriceModelSelPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarQuesPriceModelSelPresenter_Factory(membersInjector, contextProvider);
  }
}
