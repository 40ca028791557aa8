/*
 * Builds AllCarFriendGroupPresenter instances. Each get() constructs a new presenter with the
 * Context from contextProvider, then runs the members injector so platformNetService,
 * wxGroupNetService and searchModel are set before the presenter is returned. create is a static
 * helper that returns a factory wrapping the same two collaborators, and no instance is cached
 * between calls.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllCarFriendGroupPresenter_Factory
    implements Factory<AllCarFriendGroupPresenter> {
  public final MembersInjector<AllCarFriendGroupPresenter> allCarFriendGroupPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public AllCarFriendGroupPresenter_Factory(
      MembersInjector<AllCarFriendGroupPresenter> allCarFriendGroupPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.allCarFriendGroupPresenterMembersInjector = allCarFriendGroupPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllCarFriendGroupPresenter get() {
    // Injection happens after the constructor, so the presenter's constructor cannot use any of
    // the three injected fields.
    return MembersInjectors.injectMembers(
        allCarFriendGroupPresenterMembersInjector,
        new AllCarFriendGroupPresenter(contextProvider.get()));
  }

  public static Factory<AllCarFriendGroupPresenter> create(
      MembersInjector<AllCarFriendGroupPresenter> allCarFriendGroupPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new AllCarFriendGroupPresenter_Factory(
        allCarFriendGroupPresenterMembersInjector, contextProvider);
  }
}
