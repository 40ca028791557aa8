/*
 * Builds FriendshipPresenter instances. get() passes the Context from contextProvider to the
 * constructor, then lets membersInjector set accountNetService before returning the presenter.
 * Each get() returns a new presenter whose page starts at 1.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendshipPresenter_Factory
    implements Factory<FriendshipPresenter> {
  public final MembersInjector<FriendshipPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public FriendshipPresenter_Factory(
      MembersInjector<FriendshipPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FriendshipPresenter get() {
    // Injection follows construction, so accountNetService is still null inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new FriendshipPresenter(contextProvider.get()));
  }

  public static Factory<FriendshipPresenter> create(
      MembersInjector<FriendshipPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new FriendshipPresenter_Factory(membersInjector, contextProvider);
  }
}
