/*
 * Creates JoinGroupPresenter instances for dependency injection. get() constructs the presenter
 * with a provided context and then runs the members injector, so the group service is set before
 * the instance is handed out.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JoinGroupPresenter_Factory implements Factory<JoinGroupPresenter> {
  public final MembersInjector<JoinGroupPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public JoinGroupPresenter_Factory(
      MembersInjector<JoinGroupPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * A new presenter is built on every call, and it is injected before being returned.
   */
  @Override
  public JoinGroupPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new JoinGroupPresenter(contextProvider.get()));
  }

  public static Factory<JoinGroupPresenter> create(
      MembersInjector<JoinGroupPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new JoinGroupPresenter_Factory(membersInjector, contextProvider);
  }
}
