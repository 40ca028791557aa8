/*
 * Fills SeriesOwnerPostPresenter's platformNetService field from a Provider once the presenter has
 * been constructed. injectMembers throws NullPointerException for a null instance. Otherwise it
 * calls the provider once per injection, so each presenter gets whatever the provider returns at
 * that moment.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesOwnerPostPresenter_MembersInjector implements MembersInjector<SeriesOwnerPostPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public SeriesOwnerPostPresenter_MembersInjector(Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  @Override
  public void injectMembers(SeriesOwnerPostPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.platformNetService = platformNetServiceProvider.get();
  }

  public static MembersInjector<SeriesOwnerPostPresenter> create(Provider<PlatformNetService> platformNetServiceProvider) {
    return new SeriesOwnerPostPresenter_MembersInjector(platformNetServiceProvider);
  }
}
