/*
 * Dagger factory for SearchDisResultPresenter. It builds the presenter with the provided Context
 * and then runs the members injector on it, so the four service fields are set before get()
 * returns.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchDisResultPresenter_Factory implements Factory<SearchDisResultPresenter> {
  public final MembersInjector<SearchDisResultPresenter> searchDisResultPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public SearchDisResultPresenter_Factory(
      MembersInjector<SearchDisResultPresenter> searchDisResultPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.searchDisResultPresenterMembersInjector = searchDisResultPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchDisResultPresenter get() {
    // The presenter is constructed first and injected second. A presenter made with new alone
    // would have null service fields, and every search or like call on it would fail.
    return MembersInjectors.injectMembers(
        searchDisResultPresenterMembersInjector,
        new SearchDisResultPresenter(contextProvider.get()));
  }

  /**
   * Static entry point used to wire this factory; it only stores the two given arguments.
   */
  public static Factory<SearchDisResultPresenter> create(
      MembersInjector<SearchDisResultPresenter> searchDisResultPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new SearchDisResultPresenter_Factory(
        searchDisResultPresenterMembersInjector, contextProvider);
  }
}
