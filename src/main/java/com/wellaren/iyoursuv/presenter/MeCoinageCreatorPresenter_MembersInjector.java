/*
 * Sets the mPlatformNetService field of an existing MeCoinageCreatorPresenter from
 * platformNetServiceProvider, calling get() once per injectMembers call. This fits the
 * membersInjector slot of MeCoinageCreatorPresenter_Factory.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCoinageCreatorPresenter_MembersInjector implements MembersInjector<MeCoinageCreatorPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public MeCoinageCreatorPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  public static MembersInjector<MeCoinageCreatorPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new MeCoinageCreatorPresenter_MembersInjector(platformNetServiceProvider);}

  @Override
  public void injectMembers(MeCoinageCreatorPresenter instance) {
    // A null target throws NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");}
    instance.mPlatformNetService = platformNetServiceProvider.get();
  }
}
