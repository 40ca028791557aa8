/*
 * Creates SelectServiceStorePresenter objects. get() builds a new presenter with the Context from
 * contextProvider, has the members injector set its mall services, and returns it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectServiceStorePresenter_Factory implements Factory<SelectServiceStorePresenter> {
  public final MembersInjector<SelectServiceStorePresenter> selectServiceStorePresenterMembersInjector;
  public final Provider<Context> contextProvider;

  public SelectServiceStorePresenter_Factory(
      MembersInjector<SelectServiceStorePresenter> selectServiceStorePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.selectServiceStorePresenterMembersInjector = selectServiceStorePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectServiceStorePresenter get() {
    // The Context is fetched from contextProvider on each call, so every presenter gets whatever
    // that provider returns at that moment.
    return MembersInjectors.injectMembers(
        selectServiceStorePresenterMembersInjector,
        new SelectServiceStorePresenter(contextProvider.get()));
  }

  public static Factory<SelectServiceStorePresenter> create(
      MembersInjector<SelectServiceStorePresenter> selectServiceStorePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new SelectServiceStorePresenter_Factory(selectServiceStorePresenterMembersInjector, contextProvider);
  }
}
