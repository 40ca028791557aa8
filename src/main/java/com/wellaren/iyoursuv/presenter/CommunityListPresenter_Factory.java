/*
 * Creates a CommunityListPresenter from a Context supplied by contextProvider, then hands it to
 * membersInjector so that fields set outside the constructor, such as mPlatformNetService, are
 * filled before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommunityListPresenter_Factory implements Factory<CommunityListPresenter> {
  /**
   * Applied to every new presenter after construction.
   */
  public final MembersInjector<CommunityListPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CommunityListPresenter_Factory(
      MembersInjector<CommunityListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityListPresenter get() {
    // Each call builds a new presenter; the injector works on that instance, and the same instance
    // is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new CommunityListPresenter(contextProvider.get()));
  }

  public static Factory<CommunityListPresenter> create(
      MembersInjector<CommunityListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CommunityListPresenter_Factory(membersInjector, contextProvider);
  }
}
