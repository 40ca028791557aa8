/*
 * Fills the news service field of an existing OriginalZoneDetailPresenter from its provider. The
 * presenter's factory calls injectMembers straight after construction, and each call asks the
 * provider again rather than reusing an earlier value.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OriginalZoneDetailPresenter_MembersInjector
    implements MembersInjector<OriginalZoneDetailPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public OriginalZoneDetailPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  public static MembersInjector<OriginalZoneDetailPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider) {
    return new OriginalZoneDetailPresenter_MembersInjector(newsNetServiceProvider);
  }

  @Override
  public void injectMembers(OriginalZoneDetailPresenter instance) {
    // A null instance raises NullPointerException with a clear message before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newsNetService = newsNetServiceProvider.get();
  }
}
