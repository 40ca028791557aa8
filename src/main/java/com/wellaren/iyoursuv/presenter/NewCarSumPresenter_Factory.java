/*
 * Dagger factory for NewCarSumPresenter in which each get() builds a fresh presenter from the
 * provided Context and runs the members injector on it. This way newsNetService is assigned before
 * the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewCarSumPresenter_Factory implements Factory<NewCarSumPresenter> {
  public final MembersInjector<NewCarSumPresenter> membersInjector;

  public final javax.inject.Provider<Context> contextProvider;

  public NewCarSumPresenter_Factory(
      MembersInjector<NewCarSumPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewCarSumPresenter get() {
    // Field injection follows construction because the constructor takes only the Context.
    return MembersInjectors.injectMembers(
        membersInjector, new NewCarSumPresenter(contextProvider.get()));
  }

  public static Factory<NewCarSumPresenter> create(
      MembersInjector<NewCarSumPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    return new NewCarSumPresenter_Factory(membersInjector, contextProvider);
  }
}
