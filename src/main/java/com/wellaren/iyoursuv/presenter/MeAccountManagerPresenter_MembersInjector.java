/*
 * Sets the account network service on an already constructed MeAccountManagerPresenter, taking it
 * from a provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeAccountManagerPresenter_MembersInjector
    implements MembersInjector<MeAccountManagerPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public MeAccountManagerPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(MeAccountManagerPresenter instance) {
    // A null target fails fast with a clear message instead of an error during the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether presenters share one service depends on the
    // provider's scope.
    instance.accountNetService = accountNetServiceProvider.get();
  }

  /**
   * Static entry point that wraps the provider in a new injector.
   */
  public static MembersInjector<MeAccountManagerPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider) {
    return new MeAccountManagerPresenter_MembersInjector(accountNetServiceProvider);
  }
}
