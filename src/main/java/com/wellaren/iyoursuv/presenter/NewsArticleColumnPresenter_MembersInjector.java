/*
 * Fills both news-service fields of an existing NewsArticleColumnPresenter from a single
 * NewsNetService provider, and the factory calls it right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsArticleColumnPresenter_MembersInjector
    implements MembersInjector<NewsArticleColumnPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public NewsArticleColumnPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  @Override
  public void injectMembers(NewsArticleColumnPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per field, so the two fields hold the same object only if the
    // provider returns the same one each time.
    instance.newsNetService = newsNetServiceProvider.get();
    instance.newsNetService2 = newsNetServiceProvider.get();
  }

  public static MembersInjector<NewsArticleColumnPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider) {
    return new NewsArticleColumnPresenter_MembersInjector(newsNetServiceProvider);
  }
}
