/*
 * Fills the two network service fields of a constructed CommunityPresenter from their providers.
 * platformNetService backs the interaction and classify requests, and bigDataSearchNetService
 * backs the guide word request. Both must be set before any load method except loadBanners runs.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityPresenter_MembersInjector implements MembersInjector<CommunityPresenter> {
  /**
   * Source of the service used for interactions and theme classify data.
   */
  public final Provider<PlatformNetService> platformNetServiceProvider;
  /**
   * Source of the service used for guide words.
   */
  public final Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider;

  public CommunityPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.bigDataSearchNetServiceProvider = bigDataSearchNetServiceProvider;
  }

  public static MembersInjector<CommunityPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    return new CommunityPresenter_MembersInjector(
        platformNetServiceProvider, bigDataSearchNetServiceProvider);
  }

  @Override
  public void injectMembers(CommunityPresenter instance) {
    // A null target throws NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // platformNetService is assigned before bigDataSearchNetService; if the first provider throws,
    // the second field is not set.
    instance.platformNetService = platformNetServiceProvider.get();
    instance.bigDataSearchNetService = bigDataSearchNetServiceProvider.get();
  }
}
