/*
 * Sets the news service field of an existing OriginalZonePresenter, taking a value from its
 * provider on every call. The presenter's factory runs this right after construction, so
 * loadOriginalList finds the service set.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OriginalZonePresenter_MembersInjector
    implements MembersInjector<OriginalZonePresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public OriginalZonePresenter_MembersInjector(Provider<NewsNetService> newsNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  public static MembersInjector<OriginalZonePresenter> create(
      Provider<NewsNetService> newsNetServiceProvider) {
    return new OriginalZonePresenter_MembersInjector(newsNetServiceProvider);
  }

  @Override
  public void injectMembers(OriginalZonePresenter instance) {
    // Fails at once on null with an explicit message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newsNetService = newsNetServiceProvider.get();
  }
}
