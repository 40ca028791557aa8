/*
 * Sets accountNetService on a constructed BindWXPresenter from its provider; this is the second
 * step, after the factory's constructor call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindWXPresenter_MembersInjector implements MembersInjector<BindWXPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public BindWXPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(BindWXPresenter instance) {
    // A null instance fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both bindWX and confirmBindWX dereference this field, so neither works until this assignment
    // has run.
    instance.accountNetService = accountNetServiceProvider.get();
  }

  public static MembersInjector<BindWXPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider) {
    return new BindWXPresenter_MembersInjector(accountNetServiceProvider);
  }
}
