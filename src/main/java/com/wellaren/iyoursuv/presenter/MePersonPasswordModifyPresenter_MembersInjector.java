/*
 * Sets the single accountNetService field of an already-built MePersonPasswordModifyPresenter from
 * its provider; create is a static shortcut for the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePersonPasswordModifyPresenter_MembersInjector implements MembersInjector<MePersonPasswordModifyPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public MePersonPasswordModifyPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider) {  
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  public static MembersInjector<MePersonPasswordModifyPresenter> create(Provider<AccountNetService> accountNetServiceProvider) {  
      return new MePersonPasswordModifyPresenter_MembersInjector(accountNetServiceProvider);
  }

  @Override
  public void injectMembers(MePersonPasswordModifyPresenter instance) {
    // A null target fails with a NullPointerException before the provider is asked for anything.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // The provider is queried on each injection rather than once at construction.
    instance.accountNetService = accountNetServiceProvider.get();  
  }

  
}
