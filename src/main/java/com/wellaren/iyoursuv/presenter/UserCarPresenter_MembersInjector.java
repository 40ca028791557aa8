package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCarPresenter_MembersInjector implements MembersInjector<UserCarPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public UserCarPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  public static MembersInjector<UserCarPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new UserCarPresenter_MembersInjector(platformNetServiceProvider);
  }

  @Override
  public void injectMembers(UserCarPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.platformNetService = platformNetServiceProvider.get();
  }
}
