/*
 * Dagger factory that builds a new NewsCommentPresenter with the provided context on each get()
 * call. It runs the members injector before returning the presenter, which fills both the
 * inherited fields and newsNetService3.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsCommentPresenter_Factory implements Factory<NewsCommentPresenter> {
  public final MembersInjector<NewsCommentPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public NewsCommentPresenter_Factory(
      MembersInjector<NewsCommentPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsCommentPresenter get() {
    // The injector must run here because the constructor only receives the context.
    return MembersInjectors.injectMembers(
        membersInjector, new NewsCommentPresenter(contextProvider.get()));
  }

  public static Factory<NewsCommentPresenter> create(
      MembersInjector<NewsCommentPresenter> membersInjector, Provider<Context> contextProvider) {
    return new NewsCommentPresenter_Factory(membersInjector, contextProvider);
  }
}
