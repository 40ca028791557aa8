/*
 * Builds a NewsInfoPresenter in two steps: it constructs the presenter with a Context from its
 * provider, then hands it to the members injector to fill its remaining fields. Each get call
 * yields a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsInfoPresenter_Factory implements Factory<NewsInfoPresenter> {
  public final MembersInjector<NewsInfoPresenter> newsInfoPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public NewsInfoPresenter_Factory(
      MembersInjector<NewsInfoPresenter> newsInfoPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.newsInfoPresenterMembersInjector = newsInfoPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsInfoPresenter get() {
    // The constructor needs only the Context; the injector adds the other dependencies afterwards,
    // and the injected instance is what gets returned.
    return MembersInjectors.injectMembers(
        newsInfoPresenterMembersInjector, new NewsInfoPresenter(contextProvider.get()));
  }

  public static Factory<NewsInfoPresenter> create(
      MembersInjector<NewsInfoPresenter> newsInfoPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Wraps the constructor so callers receive the Factory interface type.
    return new NewsInfoPresenter_Factory(newsInfoPresenterMembersInjector, contextProvider);
  }
}
