/*
 * Builds FamousCarDetailPresenter instances for Dagger. get() constructs a presenter from the
 * provided Context, then passes it to the members injector so that its network service is in place
 * before the detail or like requests run.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousCarDetailPresenter_Factory
    implements Factory<FamousCarDetailPresenter> {
  public final MembersInjector<FamousCarDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public FamousCarDetailPresenter_Factory(
      MembersInjector<FamousCarDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FamousCarDetailPresenter get() {
    // The injector returns the same instance it filled, which becomes the result of get().
    return MembersInjectors.injectMembers(
        membersInjector, new FamousCarDetailPresenter(contextProvider.get()));
  }

  public static Factory<FamousCarDetailPresenter> create(
      MembersInjector<FamousCarDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new FamousCarDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
