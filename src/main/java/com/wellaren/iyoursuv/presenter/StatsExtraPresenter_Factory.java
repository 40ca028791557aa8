/*
 * Dagger factory for StatsExtraPresenter, generic over the view type V. It passes a Context from
 * its provider to the presenter's constructor and then runs the members injector on the new
 * presenter before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.ui.view.StatsExtraView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StatsExtraPresenter_Factory<V extends StatsExtraView> implements Factory<StatsExtraPresenter<V>> {
  public final MembersInjector<StatsExtraPresenter<V>> statsExtraPresenterMembersInjector;

  public final javax.inject.Provider<Context> contextProvider;

  public StatsExtraPresenter_Factory(
      MembersInjector<StatsExtraPresenter<V>> statsExtraPresenterMembersInjector,
      javax.inject.Provider<Context> contextProvider) {
    this.statsExtraPresenterMembersInjector = statsExtraPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatsExtraPresenter<V> get() {
    // Every call builds a new presenter and asks contextProvider for a Context again; the
    // constructor runs before injection, so it can only use that Context, not injected fields.
    return MembersInjectors.injectMembers(
        statsExtraPresenterMembersInjector, new StatsExtraPresenter<V>(contextProvider.get()));
  }

  /**
   * The static generic create lets the caller fix V at the call site; it does nothing beyond
   * calling the constructor.
   */
  public static <V extends StatsExtraView> Factory<StatsExtraPresenter<V>> create(
      MembersInjector<StatsExtraPresenter<V>> statsExtraPresenterMembersInjector,
      javax.inject.Provider<Context> contextProvider) {
    return new StatsExtraPresenter_Factory<V>(statsExtraPresenterMembersInjector, contextProvider);
  }
}
