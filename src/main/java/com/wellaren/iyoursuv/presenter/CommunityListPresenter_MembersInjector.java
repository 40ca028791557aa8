/*
 * Gives a constructed CommunityListPresenter its PlatformNetService by writing the provider's
 * value into the mPlatformNetService field.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityListPresenter_MembersInjector implements
    MembersInjector<CommunityListPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public CommunityListPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  public static MembersInjector<CommunityListPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new CommunityListPresenter_MembersInjector(platformNetServiceProvider);
  }

  @Override
  public void injectMembers(CommunityListPresenter instance) {
    // Null input fails fast with NullPointerException, and the provider is never queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection; repeated injection of the same presenter
    // overwrites the field with the provider's current value.
    instance.mPlatformNetService = platformNetServiceProvider.get();
  }
}
