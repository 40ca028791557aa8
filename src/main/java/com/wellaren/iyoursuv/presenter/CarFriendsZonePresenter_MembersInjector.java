/*
 * Sets the platformNetService field of a CarFriendsZonePresenter from one provider; the factory
 * applies it right after each presenter is constructed.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFriendsZonePresenter_MembersInjector
    implements MembersInjector<CarFriendsZonePresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public CarFriendsZonePresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  @Override
  public void injectMembers(CarFriendsZonePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.platformNetService = platformNetServiceProvider.get();
  }

  /**
   * Static way to build the injector from its provider.
   */
  public static MembersInjector<CarFriendsZonePresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new CarFriendsZonePresenter_MembersInjector(platformNetServiceProvider);
  }
}
