/*
 * Sets the news service on a NewsTagManagerPresenter from its provider after construction, because
 * the constructor sets only the context. loadTagManagerConfig needs the service in place, and a
 * null instance is rejected with a NullPointerException.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsTagManagerPresenter_MembersInjector
    implements MembersInjector<NewsTagManagerPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public NewsTagManagerPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  @Override
  public void injectMembers(NewsTagManagerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newsNetService = newsNetServiceProvider.get();
  }

  public static MembersInjector<NewsTagManagerPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider) {
    return new NewsTagManagerPresenter_MembersInjector(newsNetServiceProvider);
  }
}
