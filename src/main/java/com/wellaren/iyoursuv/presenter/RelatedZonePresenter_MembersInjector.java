/*
 * Sets the single @Inject field of RelatedZonePresenter, platformNetService, on an instance that
 * already exists, taking the value from the provider on each call. Whether repeated injections
 * share one service depends on the provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelatedZonePresenter_MembersInjector
    implements MembersInjector<RelatedZonePresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public RelatedZonePresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  @Override
  public void injectMembers(RelatedZonePresenter instance) {
    // A null instance fails at once with an explicit message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.platformNetService = platformNetServiceProvider.get();
  }

  public static MembersInjector<RelatedZonePresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new RelatedZonePresenter_MembersInjector(platformNetServiceProvider);
  }
}
