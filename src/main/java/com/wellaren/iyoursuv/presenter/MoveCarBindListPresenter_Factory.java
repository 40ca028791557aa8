/*
 * Factory for MoveCarBindListPresenter: each get() builds a new presenter from contextProvider's
 * Context and then lets membersInjector set welfareNetService, so that field is only usable after
 * get() returns, never inside the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoveCarBindListPresenter_Factory implements Factory<MoveCarBindListPresenter> {
  public final MembersInjector<MoveCarBindListPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MoveCarBindListPresenter_Factory(
      MembersInjector<MoveCarBindListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MoveCarBindListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MoveCarBindListPresenter(contextProvider.get()));
  }

  public static Factory<MoveCarBindListPresenter> create(
      MembersInjector<MoveCarBindListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MoveCarBindListPresenter_Factory(membersInjector, contextProvider);
  }
}
