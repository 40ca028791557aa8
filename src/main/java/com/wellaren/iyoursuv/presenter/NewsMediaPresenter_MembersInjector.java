/*
 * Sets the NewsNetService field of a NewsMediaPresenter from a Dagger provider.
 * NewsMediaPresenter_Factory calls it on each presenter it creates.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsMediaPresenter_MembersInjector implements MembersInjector<NewsMediaPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public NewsMediaPresenter_MembersInjector(Provider<NewsNetService> newsNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  public static MembersInjector<NewsMediaPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider) {
    return new NewsMediaPresenter_MembersInjector(newsNetServiceProvider);
  }

  @Override
  public void injectMembers(NewsMediaPresenter instance) {
    // A null presenter is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the public field directly; each injection makes a new get call on the provider.
    instance.newsNetService = newsNetServiceProvider.get();
  }
}
