/*
 * Dagger factory that builds a StartPagePresenter with its no-argument constructor and runs the
 * members injector on it, so both network service fields are set before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StartPagePresenter_Factory implements Factory<StartPagePresenter> {
  public final MembersInjector<StartPagePresenter> startPagePresenterMembersInjector;

  public StartPagePresenter_Factory(
      MembersInjector<StartPagePresenter> startPagePresenterMembersInjector) {
    this.startPagePresenterMembersInjector = startPagePresenterMembersInjector;
  }

  @Override
  public StartPagePresenter get() {
    // Each get() creates a new presenter; nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        startPagePresenterMembersInjector, new StartPagePresenter());
  }

  public static Factory<StartPagePresenter> create(
      MembersInjector<StartPagePresenter> startPagePresenterMembersInjector) {
    return new StartPagePresenter_Factory(startPagePresenterMembersInjector);
  }
}
