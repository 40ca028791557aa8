/*
 * Builds SearchTotalResultPresenter objects. get() takes a Context from contextProvider,
 * constructs a new presenter with it and passes it through the members injector, which sets its
 * search model and services before the presenter is returned. Each get() call yields a separate
 * presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchTotalResultPresenter_Factory implements Factory<SearchTotalResultPresenter> {
  public final MembersInjector<SearchTotalResultPresenter> searchTotalResultPresenterMembersInjector;
  public final Provider<Context> contextProvider;

  public SearchTotalResultPresenter_Factory(
      MembersInjector<SearchTotalResultPresenter> searchTotalResultPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.searchTotalResultPresenterMembersInjector = searchTotalResultPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchTotalResultPresenter get() {
    // Constructor arguments are applied first and injected fields second, so the presenter's
    // constructor cannot rely on the injected services.
    return MembersInjectors.injectMembers(
        searchTotalResultPresenterMembersInjector,
        new SearchTotalResultPresenter(contextProvider.get()));
  }

  public static Factory<SearchTotalResultPresenter> create(
      MembersInjector<SearchTotalResultPresenter> searchTotalResultPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new SearchTotalResultPresenter_Factory(searchTotalResultPresenterMembersInjector, contextProvider);
  }
}
