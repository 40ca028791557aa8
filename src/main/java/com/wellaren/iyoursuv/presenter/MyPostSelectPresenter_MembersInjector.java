/*
 * Assigns PlatformNetService from its provider to the platformNetService field of an existing
 * MyPostSelectPresenter, and the factory invokes it right after the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPostSelectPresenter_MembersInjector
    implements MembersInjector<MyPostSelectPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public MyPostSelectPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  @Override
  public void injectMembers(MyPostSelectPresenter instance) {
    // A null target fails fast with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.platformNetService = platformNetServiceProvider.get();
  }

  public static MembersInjector<MyPostSelectPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new MyPostSelectPresenter_MembersInjector(platformNetServiceProvider);
  }
}
