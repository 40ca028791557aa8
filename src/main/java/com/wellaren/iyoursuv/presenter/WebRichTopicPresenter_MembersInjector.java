/*
 * Assigns the news service field of an existing WebRichTopicPresenter from a provider captured at
 * construction. The factory runs injectMembers on each presenter it builds.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebRichTopicPresenter_MembersInjector
    implements MembersInjector<WebRichTopicPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public WebRichTopicPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  public static MembersInjector<WebRichTopicPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider) {
    return new WebRichTopicPresenter_MembersInjector(newsNetServiceProvider);
  }

  @Override
  public void injectMembers(WebRichTopicPresenter instance) {
    // Null is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on every call, so instance sharing depends on the provider.
    instance.newsNetService = newsNetServiceProvider.get();
  }
}
