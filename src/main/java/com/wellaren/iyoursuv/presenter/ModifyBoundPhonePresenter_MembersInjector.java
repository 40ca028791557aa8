/*
 * Assigns the two network-service fields of ModifyBoundPhonePresenter, commonNetService first and
 * then accountNetService, each from its own provider on every injectMembers call. create() just
 * pairs the providers; because the two have different type arguments, passing them in the wrong
 * order to create() fails to compile.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyBoundPhonePresenter_MembersInjector
    implements MembersInjector<ModifyBoundPhonePresenter> {
  public final Provider<CommonNetService> commonNetServiceProvider;

  public final Provider<AccountNetService> accountNetServiceProvider;

  public ModifyBoundPhonePresenter_MembersInjector(
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<AccountNetService> accountNetServiceProvider) {
    this.commonNetServiceProvider = commonNetServiceProvider;
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(ModifyBoundPhonePresenter instance) {
    // A null instance throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonNetService = commonNetServiceProvider.get();
    instance.accountNetService = accountNetServiceProvider.get();
  }

  public static MembersInjector<ModifyBoundPhonePresenter> create(
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<AccountNetService> accountNetServiceProvider) {
    return new ModifyBoundPhonePresenter_MembersInjector(
        commonNetServiceProvider, accountNetServiceProvider);
  }
}
