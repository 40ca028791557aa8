/*
 * Dagger factory that builds a new NewsHotCommentRankPresenter from the provided context on each
 * get() call. It runs the given members injector on the presenter before returning it, so the
 * fields inherited from NewsDetailPresenter are set.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsHotCommentRankPresenter_Factory
    implements Factory<NewsHotCommentRankPresenter> {
  public final MembersInjector<NewsHotCommentRankPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public NewsHotCommentRankPresenter_Factory(
      MembersInjector<NewsHotCommentRankPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsHotCommentRankPresenter get() {
    // The injector runs after construction because the constructor only passes the context to the
    // parent.
    return MembersInjectors.injectMembers(
        membersInjector, new NewsHotCommentRankPresenter(contextProvider.get()));
  }

  public static Factory<NewsHotCommentRankPresenter> create(
      MembersInjector<NewsHotCommentRankPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new NewsHotCommentRankPresenter_Factory(membersInjector, contextProvider);
  }
}
