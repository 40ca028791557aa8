/*
 * Builds CommunityAttationPresenter instances for Dagger. get() constructs a presenter with the
 * Context from contextProvider, then passes it through the members injector so mNetService is
 * assigned before the presenter is handed out.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommunityAttationPresenter_Factory implements Factory<CommunityAttationPresenter> {
  private final MembersInjector<CommunityAttationPresenter> communityAttationPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public CommunityAttationPresenter_Factory(
      MembersInjector<CommunityAttationPresenter> communityAttationPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled; without them, a null injector or provider is
    // stored and fails later, in get().
    assert communityAttationPresenterMembersInjector != null;
    this.communityAttationPresenterMembersInjector = communityAttationPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityAttationPresenter get() {
    // The presenter is created first and injected second, so mNetService is still null inside its
    // constructor but set on the returned object.
    return MembersInjectors.injectMembers(
        communityAttationPresenterMembersInjector, new CommunityAttationPresenter(contextProvider.get()));
  }

  /**
   * Static creator with the same dependencies as the constructor, typed as a Factory.
   */
  public static Factory<CommunityAttationPresenter> create(
      MembersInjector<CommunityAttationPresenter> communityAttationPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CommunityAttationPresenter_Factory(communityAttationPresenterMembersInjector, contextProvider);
  }
}
