/*
 * Creates SeriesOwnerQAPresenter objects for Dagger. get() builds the presenter from a Context
 * supplied by contextProvider, then runs the members injector on it so its injected fields are
 * set. The object is returned only after injection. create() pairs the injector with the Context
 * provider.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SeriesOwnerQAPresenter_Factory implements Factory<SeriesOwnerQAPresenter> {
  public final MembersInjector<SeriesOwnerQAPresenter> seriesOwnerQAPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public SeriesOwnerQAPresenter_Factory(
      MembersInjector<SeriesOwnerQAPresenter> seriesOwnerQAPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    this.seriesOwnerQAPresenterMembersInjector = seriesOwnerQAPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SeriesOwnerQAPresenter get() {
    // Every call constructs and injects a fresh presenter; the Context is looked up anew each
    // time.
    return MembersInjectors.injectMembers(
        seriesOwnerQAPresenterMembersInjector, new SeriesOwnerQAPresenter(contextProvider.get()));
  }

  public static Factory<SeriesOwnerQAPresenter> create(
      MembersInjector<SeriesOwnerQAPresenter> seriesOwnerQAPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    return new SeriesOwnerQAPresenter_Factory(seriesOwnerQAPresenterMembersInjector, contextProvider);
  }
}
