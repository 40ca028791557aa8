/*
 * Sets the platformNetService field of EventLivePresenter from its provider once the presenter
 * exists; the factory runs this on every instance it builds.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventLivePresenter_MembersInjector
    implements MembersInjector<EventLivePresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public EventLivePresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  @Override
  public void injectMembers(EventLivePresenter instance) {
    // A null instance is rejected with an explicit NullPointerException before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so sharing across presenters depends on its
    // scope.
    instance.platformNetService = platformNetServiceProvider.get();
  }

  public static MembersInjector<EventLivePresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new EventLivePresenter_MembersInjector(platformNetServiceProvider);
  }
}
