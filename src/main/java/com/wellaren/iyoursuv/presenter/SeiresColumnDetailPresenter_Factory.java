/*
 * Produces SeiresColumnDetailPresenter instances for a view type T bounded by
 * SeriesColumnDetailView. get() builds a new presenter from the provided Context and runs the
 * members injector on it before returning it. The generic static create lets the caller fix T, so
 * one factory instance serves a single view type.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.ui.view.SeriesColumnDetailView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SeiresColumnDetailPresenter_Factory<T extends SeriesColumnDetailView> implements Factory<SeiresColumnDetailPresenter<T>> {
  public final MembersInjector<SeiresColumnDetailPresenter<T>> seiresColumnDetailPresenterMembersInjector;
  public final Provider<Context> contextProvider;

  public SeiresColumnDetailPresenter_Factory(
      MembersInjector<SeiresColumnDetailPresenter<T>> seiresColumnDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.seiresColumnDetailPresenterMembersInjector = seiresColumnDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SeiresColumnDetailPresenter<T> get() {
    // Each call constructs a new presenter, and its injected fields are filled after the
    // constructor returns.
    return MembersInjectors.injectMembers(
        seiresColumnDetailPresenterMembersInjector,
        new SeiresColumnDetailPresenter<T>(contextProvider.get()));
  }

  public static <T extends SeriesColumnDetailView> Factory<SeiresColumnDetailPresenter<T>> create(
      MembersInjector<SeiresColumnDetailPresenter<T>> seiresColumnDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new SeiresColumnDetailPresenter_Factory<T>(seiresColumnDetailPresenterMembersInjector, contextProvider);
  }
}
