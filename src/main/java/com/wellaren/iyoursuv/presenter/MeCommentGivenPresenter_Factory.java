/*
 * Builds a new MeCommentGivenPresenter on each get(): it constructs the presenter with a Context
 * from contextProvider, then passes it to the members injector so mNetService is set before the
 * instance is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeCommentGivenPresenter_Factory implements Factory<MeCommentGivenPresenter> {
  private final MembersInjector<MeCommentGivenPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public MeCommentGivenPresenter_Factory(
      MembersInjector<MeCommentGivenPresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeCommentGivenPresenter get() {
    MeCommentGivenPresenter instance =
        new MeCommentGivenPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeCommentGivenPresenter> create(
      MembersInjector<MeCommentGivenPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MeCommentGivenPresenter_Factory(membersInjector, contextProvider);
  }
}
