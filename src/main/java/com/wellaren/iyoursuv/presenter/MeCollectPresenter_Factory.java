/*
 * Creates MeCollectPresenter for Dagger. get() pulls a Context and a BackgroundExecutor from their
 * providers for the constructor. It then applies membersInjector to fill the three injected
 * network service fields before returning the presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeCollectPresenter_Factory implements Factory<MeCollectPresenter> {
  public final MembersInjector<MeCollectPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public final Provider<BackgroundExecutor> backgroundExecutorProvider;

  public MeCollectPresenter_Factory(
      MembersInjector<MeCollectPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public MeCollectPresenter get() {
    // Every get() call builds a new presenter and asks both providers again. Whether the Context
    // and executor are shared between presenters depends on how those providers are bound.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MeCollectPresenter(contextProvider.get(), backgroundExecutorProvider.get()));
  }

  /**
   * Static creation hook, the same as calling the constructor with these three providers in the
   * same order.
   */
  public static Factory<MeCollectPresenter> create(
      MembersInjector<MeCollectPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider) {
    return new MeCollectPresenter_Factory(membersInjector, contextProvider, backgroundExecutorProvider);
  }
}
