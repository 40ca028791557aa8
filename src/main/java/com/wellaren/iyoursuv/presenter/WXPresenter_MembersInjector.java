package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPresenter_MembersInjector implements MembersInjector<WXPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<UserModel> userModelProvider;

  public WXPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<UserModel> userModelProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<WXPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<UserModel> userModelProvider) {
    return new WXPresenter_MembersInjector(accountNetServiceProvider, userModelProvider);
  }

  @Override
  public void injectMembers(WXPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountNetService = accountNetServiceProvider.get();
    instance.userModel = userModelProvider.get();
  }
}
