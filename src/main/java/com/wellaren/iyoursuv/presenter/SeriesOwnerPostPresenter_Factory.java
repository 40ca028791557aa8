/*
 * Builds SeriesOwnerPostPresenter objects for Dagger. Each get() takes a Context from
 * contextProvider, passes it to the presenter's constructor, then hands the new object to the
 * members injector so its fields are filled before it is returned. The constructor argument and
 * the field dependencies come from two sources, both fixed when the factory is built through
 * create().
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SeriesOwnerPostPresenter_Factory implements Factory<SeriesOwnerPostPresenter> {
  public final MembersInjector<SeriesOwnerPostPresenter> seriesOwnerPostPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public SeriesOwnerPostPresenter_Factory(
      MembersInjector<SeriesOwnerPostPresenter> seriesOwnerPostPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    this.seriesOwnerPostPresenterMembersInjector = seriesOwnerPostPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SeriesOwnerPostPresenter get() {
    // A new presenter is built on every call and nothing is cached, so two calls return two
    // distinct objects.
    return MembersInjectors.injectMembers(
        seriesOwnerPostPresenterMembersInjector, new SeriesOwnerPostPresenter(contextProvider.get()));
  }

  public static Factory<SeriesOwnerPostPresenter> create(
      MembersInjector<SeriesOwnerPostPresenter> seriesOwnerPostPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    return new SeriesOwnerPostPresenter_Factory(seriesOwnerPostPresenterMembersInjector, contextProvider);
  }
}
