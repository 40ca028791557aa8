/*
 * Assigns the account service field on a PasswordLostPresenter that is already built, taking the
 * value from its provider. The factory calls injectMembers right after construction, and this must
 * happen before requestSmsCaptcha or resetPassword uses the service.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordLostPresenter_MembersInjector
    implements MembersInjector<PasswordLostPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public PasswordLostPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  public static MembersInjector<PasswordLostPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider) {
    return new PasswordLostPresenter_MembersInjector(accountNetServiceProvider);
  }

  @Override
  public void injectMembers(PasswordLostPresenter instance) {
    // A null input raises NullPointerException with a clear message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountNetService = accountNetServiceProvider.get();
  }
}
