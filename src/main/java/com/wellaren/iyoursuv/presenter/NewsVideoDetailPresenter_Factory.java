/*
 * Supplies NewsVideoDetailPresenter instances to Dagger. get constructs a fresh presenter from the
 * provided Context, then hands it to the members injector, which sets mNetService before the
 * instance is returned. create is a static alternative to calling the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsVideoDetailPresenter_Factory
    implements Factory<NewsVideoDetailPresenter> {
  private final MembersInjector<NewsVideoDetailPresenter>
      newsVideoDetailPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public NewsVideoDetailPresenter_Factory(
      MembersInjector<NewsVideoDetailPresenter> newsVideoDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Active only when the JVM has assertions enabled; without them, a null argument fails later
    // when get dereferences it.
    assert newsVideoDetailPresenterMembersInjector != null;
    this.newsVideoDetailPresenterMembersInjector = newsVideoDetailPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsVideoDetailPresenter get() {
    // Injection follows construction, so the constructor cannot use mNetService.
    return MembersInjectors.injectMembers(
        newsVideoDetailPresenterMembersInjector,
        new NewsVideoDetailPresenter(contextProvider.get()));
  }

  public static Factory<NewsVideoDetailPresenter> create(
      MembersInjector<NewsVideoDetailPresenter> newsVideoDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new NewsVideoDetailPresenter_Factory(
        newsVideoDetailPresenterMembersInjector, contextProvider);
  }
}
