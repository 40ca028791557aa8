/*
 * Builds PostEssenceLevelPresenter instances for Dagger. get() constructs a presenter from the
 * Context that contextProvider supplies, then passes it to membersInjector, so its injected fields
 * are filled before it is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostEssenceLevelPresenter_Factory implements Factory<PostEssenceLevelPresenter> {
  public final MembersInjector<PostEssenceLevelPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public PostEssenceLevelPresenter_Factory(
      MembersInjector<PostEssenceLevelPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PostEssenceLevelPresenter get() {
    // A new presenter is made on every call. Its fields are injected only after the constructor
    // has run, so the constructor cannot rely on them.
    return MembersInjectors.injectMembers(
        membersInjector, new PostEssenceLevelPresenter(contextProvider.get()));
  }

  public static Factory<PostEssenceLevelPresenter> create(
      MembersInjector<PostEssenceLevelPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new PostEssenceLevelPresenter_Factory(membersInjector, contextProvider);
  }
}
