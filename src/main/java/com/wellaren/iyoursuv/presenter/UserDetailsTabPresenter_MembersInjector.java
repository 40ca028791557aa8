package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.DataCenterNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsTabPresenter_MembersInjector implements MembersInjector<UserDetailsTabPresenter> {
  public final Provider<DataCenterNetService> dataCenterNetServiceProvider;

  public final Provider<PlatformNetService> platformNetServiceProvider;

  public UserDetailsTabPresenter_MembersInjector(
      Provider<DataCenterNetService> dataCenterNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.dataCenterNetServiceProvider = dataCenterNetServiceProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  public static MembersInjector<UserDetailsTabPresenter> create(
      Provider<DataCenterNetService> dataCenterNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new UserDetailsTabPresenter_MembersInjector(
        dataCenterNetServiceProvider, platformNetServiceProvider);
  }

  @Override
  public void injectMembers(UserDetailsTabPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataCenterNetService = dataCenterNetServiceProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();
  }
}
