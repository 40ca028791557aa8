/*
 * Injects the AccountNetService dependency into a MeSettingPrivatePresenter, taking the value from
 * accountNetServiceProvider each time injectMembers runs; the field is inherited, since the
 * presenter class itself declares none.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeSettingPrivatePresenter_MembersInjector
    implements MembersInjector<MeSettingPrivatePresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public MeSettingPrivatePresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(MeSettingPrivatePresenter instance) {
    // Null targets are rejected before the provider is touched, so no service is fetched for them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountNetService = accountNetServiceProvider.get();
  }

  public static MembersInjector<MeSettingPrivatePresenter> create(
      Provider<AccountNetService> accountNetServiceProvider) {
    return new MeSettingPrivatePresenter_MembersInjector(accountNetServiceProvider);
  }
}
