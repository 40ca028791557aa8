/*
 * Sets the NewsNetService field of a NewsMoreVideoPresenter from a Dagger provider.
 * NewsMoreVideoPresenter_Factory uses it on each presenter it builds.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsMoreVideoPresenter_MembersInjector
    implements MembersInjector<NewsMoreVideoPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public NewsMoreVideoPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  public static MembersInjector<NewsMoreVideoPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider) {
    return new NewsMoreVideoPresenter_MembersInjector(newsNetServiceProvider);
  }

  @Override
  public void injectMembers(NewsMoreVideoPresenter instance) {
    // Rejects a null presenter before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly and gets a new get call from the provider on each injection.
    instance.newsNetService = newsNetServiceProvider.get();
  }
}
