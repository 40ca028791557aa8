/*
 * Fills the single @Inject field of AccountMergePresenter, accountNetService, with a fresh value
 * from the provider on each injectMembers call. A null instance is rejected with a
 * NullPointerException before the provider is used.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMergePresenter_MembersInjector implements MembersInjector<AccountMergePresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public AccountMergePresenter_MembersInjector(Provider<AccountNetService> accountNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(AccountMergePresenter instance) {
    // Because of this early check, the provider is consulted only when a presenter exists to
    // receive the service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountNetService = accountNetServiceProvider.get();
  }

  public static MembersInjector<AccountMergePresenter> create(
      Provider<AccountNetService> accountNetServiceProvider) {
    return new AccountMergePresenter_MembersInjector(accountNetServiceProvider);
  }
}
