/*
 * Creates NewsMoreVideoPresenter instances for Dagger. Each get call constructs a presenter with a
 * Context from its provider, then runs the members injector so the news service is in place before
 * the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsMoreVideoPresenter_Factory implements Factory<NewsMoreVideoPresenter> {
  public final MembersInjector<NewsMoreVideoPresenter> newsMoreVideoPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public NewsMoreVideoPresenter_Factory(
      MembersInjector<NewsMoreVideoPresenter> newsMoreVideoPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.newsMoreVideoPresenterMembersInjector = newsMoreVideoPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsMoreVideoPresenter get() {
    // Construction comes first and injection second, so the presenter's constructor cannot use the
    // service.
    return MembersInjectors.injectMembers(
        newsMoreVideoPresenterMembersInjector, new NewsMoreVideoPresenter(contextProvider.get()));
  }

  public static Factory<NewsMoreVideoPresenter> create(
      MembersInjector<NewsMoreVideoPresenter> newsMoreVideoPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Wraps the constructor and returns the result as the Factory interface.
    return new NewsMoreVideoPresenter_Factory(newsMoreVideoPresenterMembersInjector, contextProvider);
  }
}
