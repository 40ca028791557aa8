/*
 * Creates NewsRecommendCarSeriesPresenter instances for Dagger: get() pulls a Context from
 * contextProvider, builds the presenter with it, and runs membersInjector on the new object, so
 * its injected fields are set before the caller receives it. create is a static equivalent of the
 * constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsRecommendCarSeriesPresenter_Factory
    implements Factory<NewsRecommendCarSeriesPresenter> {
  public final MembersInjector<NewsRecommendCarSeriesPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public NewsRecommendCarSeriesPresenter_Factory(
      MembersInjector<NewsRecommendCarSeriesPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsRecommendCarSeriesPresenter get() {
    // Each get() call produces a separate presenter and asks contextProvider for a Context again.
    return MembersInjectors.injectMembers(
        membersInjector, new NewsRecommendCarSeriesPresenter(contextProvider.get()));
  }

  public static Factory<NewsRecommendCarSeriesPresenter> create(
      MembersInjector<NewsRecommendCarSeriesPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new NewsRecommendCarSeriesPresenter_Factory(membersInjector, contextProvider);
  }
}
