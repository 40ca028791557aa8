package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.LocationNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WannaCarLocationSelPresenter_MembersInjector implements MembersInjector<WannaCarLocationSelPresenter> {
  public final Provider<LocationNetService> locationNetServiceProvider;

  public WannaCarLocationSelPresenter_MembersInjector(
      Provider<LocationNetService> locationNetServiceProvider) {
    this.locationNetServiceProvider = locationNetServiceProvider;
  }

  public static MembersInjector<WannaCarLocationSelPresenter> create(
      Provider<LocationNetService> locationNetServiceProvider) {
    return new WannaCarLocationSelPresenter_MembersInjector(locationNetServiceProvider);
  }

  @Override
  public void injectMembers(WannaCarLocationSelPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.locationNetService = locationNetServiceProvider.get();
  }
}
