/*
 * Dagger factory that creates a TaFriendshipPresenter with a Context taken from its provider, then
 * runs the members injector so the account service is set before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaFriendshipPresenter_Factory implements Factory<TaFriendshipPresenter> {
  public final MembersInjector<TaFriendshipPresenter> taFriendshipPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public TaFriendshipPresenter_Factory(
      MembersInjector<TaFriendshipPresenter> taFriendshipPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.taFriendshipPresenterMembersInjector = taFriendshipPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public TaFriendshipPresenter get() {
    // Each get() builds a new presenter with a fresh contextProvider.get(). The constructor
    // therefore has the Context but not the account service, which is set only after it returns.
    return MembersInjectors.injectMembers(
        taFriendshipPresenterMembersInjector, new TaFriendshipPresenter(contextProvider.get()));
  }

  /**
   * Static helper that only wraps the constructor; it does no validation of either argument.
   */
  public static Factory<TaFriendshipPresenter> create(
      MembersInjector<TaFriendshipPresenter> taFriendshipPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new TaFriendshipPresenter_Factory(taFriendshipPresenterMembersInjector, contextProvider);
  }
}
