/*
 * Dagger factory that builds a NewsListPresenter with a Context from its provider. It then passes
 * the new instance through the members injector, so the service and model fields are filled before
 * it is returned. Each get call yields a new presenter, and create only wraps the two arguments.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final MembersInjector<NewsListPresenter> newsListPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public NewsListPresenter_Factory(
      MembersInjector<NewsListPresenter> newsListPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.newsListPresenterMembersInjector = newsListPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsListPresenter get() {
    return MembersInjectors.injectMembers(
        newsListPresenterMembersInjector, new NewsListPresenter(contextProvider.get()));
  }

  public static Factory<NewsListPresenter> create(
      MembersInjector<NewsListPresenter> newsListPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new NewsListPresenter_Factory(newsListPresenterMembersInjector, contextProvider);
  }
}
