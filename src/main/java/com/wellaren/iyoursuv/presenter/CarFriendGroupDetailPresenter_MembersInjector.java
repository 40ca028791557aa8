/*
 * Sets the qaNetService and platformNetService fields of a CarFriendGroupDetailPresenter from
 * their providers; its factory runs this on each new presenter right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.QANetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFriendGroupDetailPresenter_MembersInjector
    implements MembersInjector<CarFriendGroupDetailPresenter> {
  public final Provider<QANetService> qaNetServiceProvider;

  public final Provider<PlatformNetService> platformNetServiceProvider;

  public CarFriendGroupDetailPresenter_MembersInjector(
      Provider<QANetService> qaNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.qaNetServiceProvider = qaNetServiceProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  @Override
  public void injectMembers(CarFriendGroupDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.qaNetService = qaNetServiceProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();
  }

  /**
   * Static way to build the injector from the two providers.
   */
  public static MembersInjector<CarFriendGroupDetailPresenter> create(
      Provider<QANetService> qaNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new CarFriendGroupDetailPresenter_MembersInjector(
        qaNetServiceProvider, platformNetServiceProvider);
  }
}
