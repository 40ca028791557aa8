/*
 * Creates BindWXPresenter instances for Dagger. Each presenter is built with the Context from
 * contextProvider, which it keeps for connectivity checks. It is then passed through
 * membersInjector, so its injected fields are set before get() returns.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindWXPresenter_Factory implements Factory<BindWXPresenter> {
  public final MembersInjector<BindWXPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public BindWXPresenter_Factory(
      MembersInjector<BindWXPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public BindWXPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BindWXPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that wraps the two providers; each get() on the returned factory builds a
   * new presenter.
   */
  public static Factory<BindWXPresenter> create(
      MembersInjector<BindWXPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new BindWXPresenter_Factory(membersInjector, contextProvider);
  }
}
