/*
 * Dagger factory that builds a NewsCollectPresenter from a context and a BackgroundExecutor taken
 * from its providers, then runs the members injector to set newsNetService before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsCollectPresenter_Factory
    implements Factory<NewsCollectPresenter> {
  public final MembersInjector<NewsCollectPresenter> membersInjector;
  public final Provider<Context> contextProvider;
  public final Provider<BackgroundExecutor> executorProvider;

  public NewsCollectPresenter_Factory(
      MembersInjector<NewsCollectPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public NewsCollectPresenter get() {
    // Each call builds a new presenter, so instances are not shared. The injector runs before the
    // presenter is returned, so callers never receive one with newsNetService unset.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NewsCollectPresenter(
          contextProvider.get(), executorProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<NewsCollectPresenter> create(
      MembersInjector<NewsCollectPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    return new NewsCollectPresenter_Factory(membersInjector, contextProvider, executorProvider);
  }
}
