/*
 * Assigns a PlatformNetService from its provider to the platformNetService field of a constructed
 * DisHotSortActivityPresenter, the field that its chosen-type request depends on.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisHotSortActivityPresenter_MembersInjector implements
    MembersInjector<DisHotSortActivityPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public DisHotSortActivityPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  public static MembersInjector<DisHotSortActivityPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new DisHotSortActivityPresenter_MembersInjector(platformNetServiceProvider);
  }

  @Override
  public void injectMembers(DisHotSortActivityPresenter instance) {
    // A null target throws NullPointerException before the provider is asked for a service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection rather than once, so the value reflects the
    // binding at call time.
    instance.platformNetService = platformNetServiceProvider.get();
  }
}
