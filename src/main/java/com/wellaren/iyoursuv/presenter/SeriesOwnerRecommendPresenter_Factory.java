/*
 * Supplies SeriesOwnerRecommendPresenter objects to Dagger. get() first obtains a Context from
 * contextProvider and constructs the presenter with it. It then passes the presenter through the
 * members injector, which sets its service fields, and returns that injected object. Both
 * collaborators are fixed through create() and never change afterwards.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SeriesOwnerRecommendPresenter_Factory implements Factory<SeriesOwnerRecommendPresenter> {
  public final MembersInjector<SeriesOwnerRecommendPresenter> seriesOwnerRecommendPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public SeriesOwnerRecommendPresenter_Factory(
      MembersInjector<SeriesOwnerRecommendPresenter> seriesOwnerRecommendPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    this.seriesOwnerRecommendPresenterMembersInjector = seriesOwnerRecommendPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SeriesOwnerRecommendPresenter get() {
    // No instance is kept; each get() yields a separately constructed and injected presenter.
    return MembersInjectors.injectMembers(
        seriesOwnerRecommendPresenterMembersInjector, new SeriesOwnerRecommendPresenter(contextProvider.get()));
  }

  public static Factory<SeriesOwnerRecommendPresenter> create(
      MembersInjector<SeriesOwnerRecommendPresenter> seriesOwnerRecommendPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    return new SeriesOwnerRecommendPresenter_Factory(seriesOwnerRecommendPresenterMembersInjector, contextProvider);
  }
}
