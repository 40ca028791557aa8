/*
 * Creates MeCarSelPresenter for Dagger. get builds a new presenter from the context and executor
 * providers, then injects mNetService and mCarInfoModel through the members injector before
 * returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeCarSelPresenter_Factory implements Factory<MeCarSelPresenter> {
  private final MembersInjector<MeCarSelPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BackgroundExecutor> executorProvider;

  public MeCarSelPresenter_Factory(
      MembersInjector<MeCarSelPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public MeCarSelPresenter get() {
    MeCarSelPresenter instance =
        new MeCarSelPresenter(contextProvider.get(), executorProvider.get());
    // Construction comes first, then field injection; the presenter's injected fields stay null
    // until this call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeCarSelPresenter> create(
      MembersInjector<MeCarSelPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    return new MeCarSelPresenter_Factory(membersInjector, contextProvider, executorProvider);
  }
}
