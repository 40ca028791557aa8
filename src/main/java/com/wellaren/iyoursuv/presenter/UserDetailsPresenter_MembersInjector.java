package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsPresenter_MembersInjector implements MembersInjector<UserDetailsPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<ReportNewNetService> reportNewNetServiceProvider;

  public UserDetailsPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<ReportNewNetService> reportNewNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.reportNewNetServiceProvider = reportNewNetServiceProvider;
  }

  public static MembersInjector<UserDetailsPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<ReportNewNetService> reportNewNetServiceProvider) {
    return new UserDetailsPresenter_MembersInjector(
        accountNetServiceProvider, reportNewNetServiceProvider);
  }

  @Override
  public void injectMembers(UserDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountNetService = accountNetServiceProvider.get();
    instance.reportNewNetService = reportNewNetServiceProvider.get();
  }
}
