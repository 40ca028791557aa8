/*
 * Creates NewsMediaColumnPresenter instances for Dagger. Each get call builds a new presenter with
 * a Context from its provider, then passes it through the members injector so that newsNetService
 * is set before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsMediaColumnPresenter_Factory implements Factory<NewsMediaColumnPresenter> {
  public final MembersInjector<NewsMediaColumnPresenter> newsMediaColumnPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public NewsMediaColumnPresenter_Factory(
      MembersInjector<NewsMediaColumnPresenter> newsMediaColumnPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.newsMediaColumnPresenterMembersInjector = newsMediaColumnPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsMediaColumnPresenter get() {
    // The presenter is fully constructed before injection, so its constructor cannot use the
    // injected service.
    return MembersInjectors.injectMembers(
        newsMediaColumnPresenterMembersInjector, new NewsMediaColumnPresenter(contextProvider.get()));
  }

  public static Factory<NewsMediaColumnPresenter> create(
      MembersInjector<NewsMediaColumnPresenter> newsMediaColumnPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Wraps the constructor and returns it as the Factory interface.
    return new NewsMediaColumnPresenter_Factory(newsMediaColumnPresenterMembersInjector,
        contextProvider);
  }
}
