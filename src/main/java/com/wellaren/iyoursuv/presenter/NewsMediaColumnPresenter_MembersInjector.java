/*
 * Sets the single NewsNetService field of a NewsMediaColumnPresenter from a Dagger provider.
 * NewsMediaColumnPresenter_Factory applies it to every presenter it builds.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsMediaColumnPresenter_MembersInjector
    implements MembersInjector<NewsMediaColumnPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public NewsMediaColumnPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  public static MembersInjector<NewsMediaColumnPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider) {
    return new NewsMediaColumnPresenter_MembersInjector(newsNetServiceProvider);
  }

  @Override
  public void injectMembers(NewsMediaColumnPresenter instance) {
    // Fails fast on a null presenter, before the provider is asked for a service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The service is written straight into the public field, because the presenter declares no
    // setter for it.
    instance.newsNetService = newsNetServiceProvider.get();
  }
}
