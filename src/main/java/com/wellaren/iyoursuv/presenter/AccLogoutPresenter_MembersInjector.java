/*
 * Fills the single @Inject field of AccLogoutPresenter, accountNetService, from a Provider each
 * time injectMembers runs. A null instance is rejected with a NullPointerException before the
 * provider is touched.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccLogoutPresenter_MembersInjector implements MembersInjector<AccLogoutPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public AccLogoutPresenter_MembersInjector(Provider<AccountNetService> accountNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(AccLogoutPresenter instance) {
    // Because this check comes first, the provider is never asked for a service when there is no
    // target to receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountNetService = accountNetServiceProvider.get();
  }

  public static MembersInjector<AccLogoutPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider) {
    return new AccLogoutPresenter_MembersInjector(accountNetServiceProvider);
  }
}
