/*
 * Creates GotAwardUserListPresenter instances for dependency injection. get() takes a context,
 * runs the constructor and then passes the new object through the members injector before
 * returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GotAwardUserListPresenter_Factory implements Factory<GotAwardUserListPresenter> {
  public final MembersInjector<GotAwardUserListPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public GotAwardUserListPresenter_Factory(
      MembersInjector<GotAwardUserListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * The constructor runs before the injector fills the service field, so the constructor itself
   * cannot use platformNetService.
   */
  @Override
  public GotAwardUserListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new GotAwardUserListPresenter(contextProvider.get()));
  }

  public static Factory<GotAwardUserListPresenter> create(
      MembersInjector<GotAwardUserListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new GotAwardUserListPresenter_Factory(membersInjector, contextProvider);
  }
}
