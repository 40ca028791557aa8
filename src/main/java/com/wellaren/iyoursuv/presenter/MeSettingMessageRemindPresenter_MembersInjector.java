/*
 * Sets the single injected field, accountNetService, on an existing
 * MeSettingMessageRemindPresenter, asking the stored Provider afresh on every injectMembers call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeSettingMessageRemindPresenter_MembersInjector implements
    MembersInjector<MeSettingMessageRemindPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public MeSettingMessageRemindPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(MeSettingMessageRemindPresenter instance) {
    // A null target fails fast with a NullPointerException before the Provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountNetService = accountNetServiceProvider.get();
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<MeSettingMessageRemindPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider) {
    return new MeSettingMessageRemindPresenter_MembersInjector(accountNetServiceProvider);
  }
}
