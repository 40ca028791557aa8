/*
 * Sets the account service and user model on a HaveAccountLoginPresenter after it has been
 * constructed. Both providers are queried on every injectMembers call, and a null target is
 * rejected with a NullPointerException before any field is written.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaveAccountLoginPresenter_MembersInjector
    implements MembersInjector<HaveAccountLoginPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<UserModel> userModelProvider;

  public HaveAccountLoginPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<UserModel> userModelProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<HaveAccountLoginPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<UserModel> userModelProvider) {
    return new HaveAccountLoginPresenter_MembersInjector(accountNetServiceProvider, userModelProvider);
  }

  /**
   * Both fields must be set before any login or captcha method runs, since those methods call
   * accountNetService directly and use userModel on success.
   */
  @Override
  public void injectMembers(HaveAccountLoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountNetService = accountNetServiceProvider.get();
    instance.userModel = userModelProvider.get();
  }
}
