/*
 * Assigns the account and news service fields of an EditorColumnPresenter from two providers.
 * injectMembers rejects a null presenter, then reads each provider once per call and stores the
 * results directly on the presenter's public fields. create builds an injector from both providers
 * for use by the presenter's factory.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorColumnPresenter_MembersInjector
    implements MembersInjector<EditorColumnPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<NewsNetService> newsNetServiceProvider;

  public EditorColumnPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<NewsNetService> newsNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  @Override
  public void injectMembers(EditorColumnPresenter instance) {
    // Null is refused up front with a NullPointerException rather than failing at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before the presenter makes any network call, since loadPage, follow
    // and unfollow use them directly.
    instance.accountNetService = accountNetServiceProvider.get();
    instance.newsNetService = newsNetServiceProvider.get();
  }

  public static MembersInjector<EditorColumnPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<NewsNetService> newsNetServiceProvider) {
    return new EditorColumnPresenter_MembersInjector(
        accountNetServiceProvider, newsNetServiceProvider);
  }
}
