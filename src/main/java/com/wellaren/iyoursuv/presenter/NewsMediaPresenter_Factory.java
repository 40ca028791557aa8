/*
 * Creates NewsMediaPresenter instances for Dagger. Each get call constructs a presenter with a
 * provided Context, then injects its news service before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsMediaPresenter_Factory implements Factory<NewsMediaPresenter> {
  public final MembersInjector<NewsMediaPresenter> newsMediaPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public NewsMediaPresenter_Factory(
      MembersInjector<NewsMediaPresenter> newsMediaPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.newsMediaPresenterMembersInjector = newsMediaPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsMediaPresenter get() {
    // Injection happens after construction, so newsNetService is null inside the presenter's
    // constructor.
    return MembersInjectors.injectMembers(
        newsMediaPresenterMembersInjector, new NewsMediaPresenter(contextProvider.get()));
  }

  public static Factory<NewsMediaPresenter> create(
      MembersInjector<NewsMediaPresenter> newsMediaPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Static helper that wraps the constructor and returns the Factory type.
    return new NewsMediaPresenter_Factory(newsMediaPresenterMembersInjector, contextProvider);
  }
}
