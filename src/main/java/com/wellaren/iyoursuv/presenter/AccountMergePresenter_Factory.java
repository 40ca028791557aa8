/*
 * Builds an AccountMergePresenter in two steps: the constructor receives the Context from
 * contextProvider, and membersInjector then assigns its @Inject field. Nothing is cached here, so
 * each call to get returns a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountMergePresenter_Factory implements Factory<AccountMergePresenter> {
  public final MembersInjector<AccountMergePresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public AccountMergePresenter_Factory(
      MembersInjector<AccountMergePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountMergePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AccountMergePresenter(contextProvider.get()));
  }

  /**
   * This static entry point stores the two providers. They are consulted only later, inside get.
   */
  public static Factory<AccountMergePresenter> create(
      MembersInjector<AccountMergePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new AccountMergePresenter_Factory(membersInjector, contextProvider);
  }
}
