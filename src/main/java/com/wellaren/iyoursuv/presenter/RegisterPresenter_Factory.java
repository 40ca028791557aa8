/*
 * Creates a new RegisterPresenter on each get call. It passes a Context and a BackgroundExecutor
 * from their providers to the constructor, which builds a UserModel from that Context. It then
 * runs the members injector, so mNetService is set before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BackgroundExecutor> executorProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Both providers are called on each get, so whether presenters share a Context or an executor
    // depends on how those providers are scoped.
    RegisterPresenter instance = new RegisterPresenter(contextProvider.get(), executorProvider.get());
    // Injection follows construction because the network field is not a constructor argument;
    // callers of get always receive it filled.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    return new RegisterPresenter_Factory(membersInjector, contextProvider, executorProvider);
  }
}
