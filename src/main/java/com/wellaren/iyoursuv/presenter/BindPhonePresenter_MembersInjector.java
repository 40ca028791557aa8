/*
 * Assigns the AccountNetService from its provider to a BindPhonePresenter that has already been
 * constructed; until this runs, every request method of the presenter would hit a null service.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhonePresenter_MembersInjector
    implements MembersInjector<BindPhonePresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public BindPhonePresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {
    // Rejects null with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any value already in the field.
    instance.accountNetService = accountNetServiceProvider.get();
  }

  public static MembersInjector<BindPhonePresenter> create(
      Provider<AccountNetService> accountNetServiceProvider) {
    return new BindPhonePresenter_MembersInjector(accountNetServiceProvider);
  }
}
