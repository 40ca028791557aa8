/*
 * Sets the single platform service field on a GotAwardUserListPresenter after construction. It
 * throws a NullPointerException for a null target and otherwise fetches the service from its
 * provider on every call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GotAwardUserListPresenter_MembersInjector
    implements MembersInjector<GotAwardUserListPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public GotAwardUserListPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  public static MembersInjector<GotAwardUserListPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new GotAwardUserListPresenter_MembersInjector(platformNetServiceProvider);
  }

  @Override
  public void injectMembers(GotAwardUserListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each injection; this is the only field the presenter's load method depends
    // on.
    instance.platformNetService = platformNetServiceProvider.get();
  }
}
