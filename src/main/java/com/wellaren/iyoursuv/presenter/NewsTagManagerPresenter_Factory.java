/*
 * Creates NewsTagManagerPresenter instances for dependency injection. get builds one from the
 * provided context and passes it through the members injector, which sets its news service before
 * it is returned. Each get call yields a new presenter, and create only stores the injector and
 * the context provider.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsTagManagerPresenter_Factory implements Factory<NewsTagManagerPresenter> {
  public final MembersInjector<NewsTagManagerPresenter> newsTagManagerPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public NewsTagManagerPresenter_Factory(
      MembersInjector<NewsTagManagerPresenter> newsTagManagerPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.newsTagManagerPresenterMembersInjector = newsTagManagerPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsTagManagerPresenter get() {
    // Injection happens before the presenter is handed out, so callers receive it with its service
    // already set.
    return MembersInjectors.injectMembers(
        newsTagManagerPresenterMembersInjector, new NewsTagManagerPresenter(contextProvider.get()));
  }

  public static Factory<NewsTagManagerPresenter> create(
      MembersInjector<NewsTagManagerPresenter> newsTagManagerPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new NewsTagManagerPresenter_Factory(
        newsTagManagerPresenterMembersInjector, contextProvider);
  }
}
