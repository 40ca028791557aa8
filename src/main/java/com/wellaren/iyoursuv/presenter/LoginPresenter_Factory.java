/*
 * Builds LoginPresenter instances for Dagger. get creates a new presenter from the context and
 * executor providers, then runs the members injector on it so mNetService is set before the
 * instance is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BackgroundExecutor> executorProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    // These asserts reject null providers only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance =
        new LoginPresenter(contextProvider.get(), executorProvider.get());
    // Field injection has to follow construction because the constructor does not receive
    // mNetService; until this call that field is null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    return new LoginPresenter_Factory(membersInjector, contextProvider, executorProvider);
  }
}
