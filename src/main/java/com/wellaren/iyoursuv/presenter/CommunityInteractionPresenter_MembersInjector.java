/*
 * Sets the mPlatformNetService field of a CommunityInteractionPresenter from a PlatformNetService
 * provider, once the presenter has been constructed.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityInteractionPresenter_MembersInjector implements
    MembersInjector<CommunityInteractionPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public CommunityInteractionPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  public static MembersInjector<CommunityInteractionPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new CommunityInteractionPresenter_MembersInjector(platformNetServiceProvider);
  }

  @Override
  public void injectMembers(CommunityInteractionPresenter instance) {
    // A null target throws NullPointerException right away, before any PlatformNetService is
    // requested from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The service comes from provider.get() on each call rather than being stored in this
    // injector.
    instance.mPlatformNetService = platformNetServiceProvider.get();
  }
}
