/*
 * Sets the one injected field of MyCfgroupPresenter. injectMembers throws NullPointerException on
 * a null instance, and otherwise assigns platformNetService from the provider; until this runs,
 * that field is null for both presenter methods.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCfgroupPresenter_MembersInjector
    implements MembersInjector<MyCfgroupPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public MyCfgroupPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  public static MembersInjector<MyCfgroupPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new MyCfgroupPresenter_MembersInjector(platformNetServiceProvider);
  }

  @Override
  public void injectMembers(MyCfgroupPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on each injection, not once when this injector is created.
    instance.platformNetService = platformNetServiceProvider.get();
  }
}
