/*
 * Fills CarSeriesRelatedZonePresenter's platformNetService field from platformNetServiceProvider.
 * CarSeriesRelatedZonePresenter_Factory applies it after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSeriesRelatedZonePresenter_MembersInjector
    implements MembersInjector<CarSeriesRelatedZonePresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public CarSeriesRelatedZonePresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSeriesRelatedZonePresenter instance) {
    // A null input throws before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only field set here, and the provider is queried on every call.
    instance.platformNetService = platformNetServiceProvider.get();
  }

  /**
   * Static wrapper over the constructor.
   */
  public static MembersInjector<CarSeriesRelatedZonePresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new CarSeriesRelatedZonePresenter_MembersInjector(platformNetServiceProvider);
  }
}
