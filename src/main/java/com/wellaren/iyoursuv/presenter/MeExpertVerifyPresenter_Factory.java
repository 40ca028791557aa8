/*
 * Builds a new MeExpertVerifyPresenter on each get(). It takes a Context and a BackgroundExecutor
 * from their providers, passes both to the constructor, then lets the members injector set
 * mNetService and mUserModel before returning the instance.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeExpertVerifyPresenter_Factory implements Factory<MeExpertVerifyPresenter> {
  private final MembersInjector<MeExpertVerifyPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BackgroundExecutor> executorProvider;

  public MeExpertVerifyPresenter_Factory(
      MembersInjector<MeExpertVerifyPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    // Each of the three null checks runs only when Java assertions are enabled; with them off, a
    // null provider fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public MeExpertVerifyPresenter get() {
    MeExpertVerifyPresenter instance =
        new MeExpertVerifyPresenter(contextProvider.get(), executorProvider.get());
    // Injection has to come after construction, because it needs the instance to assign into.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeExpertVerifyPresenter> create(
      MembersInjector<MeExpertVerifyPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    return new MeExpertVerifyPresenter_Factory(membersInjector, contextProvider, executorProvider);
  }
}
