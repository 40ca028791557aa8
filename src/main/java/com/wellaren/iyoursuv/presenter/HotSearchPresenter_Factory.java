/*
 * Creates HotSearchPresenter instances for dependency injection by constructing one with a
 * provided context and then running its members injector on it. The injector supplies the search
 * service field, which the constructor cannot rely on because it runs first.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotSearchPresenter_Factory implements Factory<HotSearchPresenter> {
  public final MembersInjector<HotSearchPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public HotSearchPresenter_Factory(
      MembersInjector<HotSearchPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new presenter on every call; this factory does no caching of its own.
   */
  @Override
  public HotSearchPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HotSearchPresenter(contextProvider.get()));
  }

  public static Factory<HotSearchPresenter> create(
      MembersInjector<HotSearchPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new HotSearchPresenter_Factory(membersInjector, contextProvider);
  }
}
