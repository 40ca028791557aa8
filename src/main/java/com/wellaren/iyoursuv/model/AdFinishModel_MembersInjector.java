/*
 * Assigns AdFinishModel's mPlatformNetService from the provider, overwriting the instance the
 * model's constructor created. injectMembers throws NullPointerException for a null instance. The
 * static injectMPlatformNetService sets the same field without checking for null. Each call takes
 * a new value from the provider.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdFinishModel_MembersInjector implements MembersInjector<AdFinishModel> {
  public final Provider<PlatformNetService> mPlatformNetServiceProvider;

  public AdFinishModel_MembersInjector(Provider<PlatformNetService> mPlatformNetServiceProvider) {
    this.mPlatformNetServiceProvider = mPlatformNetServiceProvider;
  }

  @Override
  public void injectMembers(AdFinishModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlatformNetService = mPlatformNetServiceProvider.get();
  }

  public static MembersInjector<AdFinishModel> create(
      Provider<PlatformNetService> mPlatformNetServiceProvider) {
    return new AdFinishModel_MembersInjector(mPlatformNetServiceProvider);
  }

  public static void injectMPlatformNetService(
      AdFinishModel instance, Provider<PlatformNetService> mPlatformNetServiceProvider) {
    instance.mPlatformNetService = mPlatformNetServiceProvider.get();
  }
}
