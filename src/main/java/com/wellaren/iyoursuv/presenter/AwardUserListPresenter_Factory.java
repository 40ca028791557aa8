/*
 * Supplies AwardUserListPresenter instances for Dagger. Each one is constructed with the Context
 * from contextProvider and then run through membersInjector, so its injected fields are filled
 * before get() returns.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AwardUserListPresenter_Factory implements Factory<AwardUserListPresenter> {
  public final MembersInjector<AwardUserListPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public AwardUserListPresenter_Factory(
      MembersInjector<AwardUserListPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AwardUserListPresenter get() {
    // The presenter's constructor ignores its Context argument, but a Context is still pulled from
    // the provider on every get() call.
    return MembersInjectors.injectMembers(
        membersInjector, new AwardUserListPresenter(contextProvider.get()));
  }

  public static Factory<AwardUserListPresenter> create(
      MembersInjector<AwardUserListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new AwardUserListPresenter_Factory(membersInjector, contextProvider);
  }
}
