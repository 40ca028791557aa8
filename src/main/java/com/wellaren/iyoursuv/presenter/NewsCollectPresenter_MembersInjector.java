/*
 * Dagger members injector that fills NewsCollectPresenter's newsNetService field from a provider
 * after the presenter has been constructed.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsCollectPresenter_MembersInjector
    implements MembersInjector<NewsCollectPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public NewsCollectPresenter_MembersInjector(Provider<NewsNetService> newsNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  @Override
  public void injectMembers(NewsCollectPresenter instance) {
    // A null instance fails fast with a NullPointerException instead of assigning nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider lookup per injected presenter; whether presenters share the service depends on
    // the provider's scope.
    instance.newsNetService = newsNetServiceProvider.get();
  }

  public static MembersInjector<NewsCollectPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider) {
    return new NewsCollectPresenter_MembersInjector(newsNetServiceProvider);
  }
}
