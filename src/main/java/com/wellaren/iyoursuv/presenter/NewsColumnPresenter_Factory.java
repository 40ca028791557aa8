/*
 * Dagger factory for the generic NewsColumnPresenter. Each get() builds a new presenter with a
 * context from contextProvider, then lets the members injector set its newsNetService. The static
 * create method keeps the type parameter V, so callers get a factory typed for their own view.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.ui.view.NewsColumnView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsColumnPresenter_Factory<V extends NewsColumnView>
    implements Factory<NewsColumnPresenter<V>> {
  public final MembersInjector<NewsColumnPresenter<V>> membersInjector;
  public final Provider<Context> contextProvider;

  public NewsColumnPresenter_Factory(
      MembersInjector<NewsColumnPresenter<V>> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsColumnPresenter<V> get() {
    // Injection happens before return, so the presenter handed out already has its service set.
    return MembersInjectors.injectMembers(
        membersInjector, new NewsColumnPresenter<V>(contextProvider.get()));
  }

  public static <V extends NewsColumnView> Factory<NewsColumnPresenter<V>> create(
      MembersInjector<NewsColumnPresenter<V>> membersInjector,
      Provider<Context> contextProvider) {
    return new NewsColumnPresenter_Factory<V>(membersInjector, contextProvider);
  }
}
