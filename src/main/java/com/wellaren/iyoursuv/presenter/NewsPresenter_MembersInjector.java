/*
 * Writes the news and search network services into a NewsPresenter after it has been constructed.
 * NewsPresenter_Factory calls injectMembers once for each new presenter, and the presenter's
 * network methods depend on both fields being non-null by then.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public final Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider;

  public NewsPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
    this.bigDataSearchNetServiceProvider = bigDataSearchNetServiceProvider;
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    // Null is rejected before either provider is queried, so no service is requested for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried on every injection, the news service first and then the search
    // service.
    instance.newsNetService = newsNetServiceProvider.get();
    instance.bigDataSearchNetService = bigDataSearchNetServiceProvider.get();
  }

  public static MembersInjector<NewsPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    return new NewsPresenter_MembersInjector(
        newsNetServiceProvider, bigDataSearchNetServiceProvider);
  }
}
