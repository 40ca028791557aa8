/*
 * Builds CommunityAllPresenter instances for Dagger. get() constructs a presenter with the Context
 * from contextProvider, then runs the members injector so mNetService is set before the presenter
 * is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommunityAllPresenter_Factory implements Factory<CommunityAllPresenter> {
  private final MembersInjector<CommunityAllPresenter> communityAllPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public CommunityAllPresenter_Factory(
      MembersInjector<CommunityAllPresenter> communityAllPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as is.
    assert communityAllPresenterMembersInjector != null;
    this.communityAllPresenterMembersInjector = communityAllPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityAllPresenter get() {
    // Construction comes before injection, so the presenter's constructor cannot use mNetService,
    // but every presenter returned here already has it.
    return MembersInjectors.injectMembers(
        communityAllPresenterMembersInjector, new CommunityAllPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that takes the same two dependencies as the constructor and returns the
   * factory as a Factory.
   */
  public static Factory<CommunityAllPresenter> create(
      MembersInjector<CommunityAllPresenter> communityAllPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CommunityAllPresenter_Factory(communityAllPresenterMembersInjector, contextProvider);
  }
}
