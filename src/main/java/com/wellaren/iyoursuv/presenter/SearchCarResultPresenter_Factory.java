/*
 * Produces SearchCarResultPresenter instances. Each get() constructs one with a Context from the
 * provider, passes it to the members injector to set its injected service fields, and returns it.
 * Every call builds a new presenter; the factory keeps no instance.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchCarResultPresenter_Factory implements Factory<SearchCarResultPresenter> {
  public final MembersInjector<SearchCarResultPresenter> searchCarResultPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public SearchCarResultPresenter_Factory(
      MembersInjector<SearchCarResultPresenter> searchCarResultPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.searchCarResultPresenterMembersInjector = searchCarResultPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchCarResultPresenter get() {
    // Construction and then injection, in that order, so the presenter's constructor cannot rely
    // on the injected services.
    return MembersInjectors.injectMembers(
        searchCarResultPresenterMembersInjector, new SearchCarResultPresenter(contextProvider.get()));
  }

  public static Factory<SearchCarResultPresenter> create(
      MembersInjector<SearchCarResultPresenter> searchCarResultPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Static helper that only wraps the constructor.
    return new SearchCarResultPresenter_Factory(searchCarResultPresenterMembersInjector, contextProvider);
  }
}
