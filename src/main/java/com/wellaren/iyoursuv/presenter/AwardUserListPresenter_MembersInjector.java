/*
 * Sets the public platformNetService field on an AwardUserListPresenter from a provider; without
 * this step loadAwardUserList would dereference a null service.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwardUserListPresenter_MembersInjector
    implements MembersInjector<AwardUserListPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public AwardUserListPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  @Override
  public void injectMembers(AwardUserListPresenter instance) {
    // A null instance fails immediately with a NullPointerException that carries a descriptive
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so each presenter gets whatever the binding
    // returns at that moment.
    instance.platformNetService = platformNetServiceProvider.get();
  }

  public static MembersInjector<AwardUserListPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new AwardUserListPresenter_MembersInjector(platformNetServiceProvider);
  }
}
