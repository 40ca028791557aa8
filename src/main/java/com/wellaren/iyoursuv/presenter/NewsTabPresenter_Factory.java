/*
 * Creates NewsTabPresenter instances for dependency injection. get builds a presenter from the
 * context the provider supplies, then passes it to the members injector, which fills its service
 * and model fields before it is returned. The static create only wraps both providers; nothing is
 * built until get is called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsTabPresenter_Factory implements Factory<NewsTabPresenter> {
  public final MembersInjector<NewsTabPresenter> newsTabPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public NewsTabPresenter_Factory(
      MembersInjector<NewsTabPresenter> newsTabPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.newsTabPresenterMembersInjector = newsTabPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsTabPresenter get() {
    // Each get call builds a new presenter, so instances are not shared between calls.
    return MembersInjectors.injectMembers(
        newsTabPresenterMembersInjector, new NewsTabPresenter(contextProvider.get()));
  }

  public static Factory<NewsTabPresenter> create(
      MembersInjector<NewsTabPresenter> newsTabPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new NewsTabPresenter_Factory(newsTabPresenterMembersInjector, contextProvider);
  }
}
