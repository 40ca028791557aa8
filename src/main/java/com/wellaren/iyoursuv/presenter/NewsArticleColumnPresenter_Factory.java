/*
 * Dagger factory for NewsArticleColumnPresenter that builds a new presenter from the provided
 * Context on every get(). It runs the members injector on that presenter before returning it, so
 * both news-service fields are set.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsArticleColumnPresenter_Factory
    implements Factory<NewsArticleColumnPresenter> {
  public final MembersInjector<NewsArticleColumnPresenter> membersInjector;

  public final javax.inject.Provider<Context> contextProvider;

  public NewsArticleColumnPresenter_Factory(
      MembersInjector<NewsArticleColumnPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsArticleColumnPresenter get() {
    // MembersInjectors.injectMembers returns the instance it was given, after its fields are set.
    return MembersInjectors.injectMembers(
        membersInjector, new NewsArticleColumnPresenter(contextProvider.get()));
  }

  public static Factory<NewsArticleColumnPresenter> create(
      MembersInjector<NewsArticleColumnPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    return new NewsArticleColumnPresenter_Factory(membersInjector, contextProvider);
  }
}
