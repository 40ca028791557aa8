/*
 * Sets the two network-service fields of a MeDiscussPresenter that already exists, taking a value
 * from each Dagger provider; create builds the injector from the providers, and injectMembers does
 * the filling.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PushNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeDiscussPresenter_MembersInjector implements MembersInjector<MeDiscussPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<PushNetService> pushNetServiceProvider;

  public MeDiscussPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<PushNetService> pushNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.pushNetServiceProvider = pushNetServiceProvider;
  }

  public static MembersInjector<MeDiscussPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<PushNetService> pushNetServiceProvider) {
    return new MeDiscussPresenter_MembersInjector(
        platformNetServiceProvider, pushNetServiceProvider);
  }

  @Override
  public void injectMembers(MeDiscussPresenter instance) {
    // Rejects a null presenter before any provider's get() runs, so nothing is fetched when there
    // is no object to fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the provider's scope decides whether several presenters
    // share one service instance.
    instance.platformNetService = platformNetServiceProvider.get();
    instance.pushNetService = pushNetServiceProvider.get();
  }

}
