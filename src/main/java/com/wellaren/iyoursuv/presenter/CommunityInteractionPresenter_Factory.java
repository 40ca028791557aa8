/*
 * Produces CommunityInteractionPresenter objects by constructing each one with a Context from
 * contextProvider and then passing it through membersInjector. The injector sets
 * mPlatformNetService, which the constructor does not take, so both steps are needed before the
 * presenter can use the network.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommunityInteractionPresenter_Factory implements
    Factory<CommunityInteractionPresenter> {
  /**
   * Runs after the constructor and fills fields that the constructor does not set.
   */
  public final MembersInjector<CommunityInteractionPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CommunityInteractionPresenter_Factory(
      MembersInjector<CommunityInteractionPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityInteractionPresenter get() {
    // A new presenter is made and injected on every get(); MembersInjectors.injectMembers returns
    // the same instance it was given.
    return MembersInjectors.injectMembers(
        membersInjector, new CommunityInteractionPresenter(contextProvider.get()));
  }

  public static Factory<CommunityInteractionPresenter> create(
      MembersInjector<CommunityInteractionPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CommunityInteractionPresenter_Factory(membersInjector, contextProvider);
  }
}
