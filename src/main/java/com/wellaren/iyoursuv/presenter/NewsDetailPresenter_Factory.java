/*
 * Dagger factory for the generic NewsDetailPresenter. Each get() constructs a new presenter from
 * the provided context, then hands it to the members injector so its nine service and model fields
 * are set before it is returned. The static create keeps the view type V for the caller.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.ui.view.NewsDetailView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsDetailPresenter_Factory<V extends NewsDetailView>
    implements Factory<NewsDetailPresenter<V>> {
  public final MembersInjector<NewsDetailPresenter<V>> membersInjector;
  public final Provider<Context> contextProvider;

  public NewsDetailPresenter_Factory(
      MembersInjector<NewsDetailPresenter<V>> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsDetailPresenter<V> get() {
    // Construction comes before injection because the constructor takes only the context.
    return MembersInjectors.injectMembers(
        membersInjector, new NewsDetailPresenter<V>(contextProvider.get()));
  }

  public static <V extends NewsDetailView> Factory<NewsDetailPresenter<V>> create(
      MembersInjector<NewsDetailPresenter<V>> membersInjector,
      Provider<Context> contextProvider) {
    return new NewsDetailPresenter_Factory<V>(membersInjector, contextProvider);
  }
}
