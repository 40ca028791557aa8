/*
 * Builds a new MeCommentGotPresenter on each get() by constructing it with a Context from
 * contextProvider and then running the members injector, so mNetService is set before the instance
 * is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeCommentGotPresenter_Factory implements Factory<MeCommentGotPresenter> {
  private final MembersInjector<MeCommentGotPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public MeCommentGotPresenter_Factory(
      MembersInjector<MeCommentGotPresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeCommentGotPresenter get() {
    MeCommentGotPresenter instance =
        new MeCommentGotPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeCommentGotPresenter> create(
      MembersInjector<MeCommentGotPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MeCommentGotPresenter_Factory(membersInjector, contextProvider);
  }
}
