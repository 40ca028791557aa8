/*
 * Builds a LocCitySelPresenter from a provided Context, then has the members injector set its
 * remaining fields before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocCitySelPresenter_Factory implements Factory<LocCitySelPresenter> {
  /**
   * Sets the presenter's network service once the constructor has run.
   */
  public final MembersInjector<LocCitySelPresenter> locCitySelPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public LocCitySelPresenter_Factory(
      MembersInjector<LocCitySelPresenter> locCitySelPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.locCitySelPresenterMembersInjector = locCitySelPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocCitySelPresenter get() {
    // Each call creates a new presenter; the constructor gets the context first, and field
    // injection follows, so the service field is unset while the constructor runs.
    return MembersInjectors.injectMembers(
        locCitySelPresenterMembersInjector, new LocCitySelPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that simply wraps the two arguments in a new factory.
   */
  public static Factory<LocCitySelPresenter> create(
      MembersInjector<LocCitySelPresenter> locCitySelPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new LocCitySelPresenter_Factory(locCitySelPresenterMembersInjector, contextProvider);
  }
}
