/*
 * Dagger members injector that sets the mAdNetService field of a GlobalAdModel from a Provider of
 * AdNetService. create wraps the provider in a new injector, and injectMembers calls the
 * provider's get on every injection, so the provider's scope decides whether instances are shared.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.network.service.AdNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalAdModel_MembersInjector implements MembersInjector<GlobalAdModel> {
  private final Provider<AdNetService> mAdNetServiceProvider;

  public GlobalAdModel_MembersInjector(Provider<AdNetService> mAdNetServiceProvider) {
    this.mAdNetServiceProvider = mAdNetServiceProvider;
  }

  public static MembersInjector<GlobalAdModel> create(Provider<AdNetService> mAdNetServiceProvider) {
    return new GlobalAdModel_MembersInjector(mAdNetServiceProvider);
  }

  @Override
  public void injectMembers(GlobalAdModel instance) {
    // Null instances are rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdNetService = mAdNetServiceProvider.get();
  }

  /**
   * Static single-field form that takes the provider directly; it has no null check of its own, so
   * a null instance fails at the field write.
   */
  public static void injectMAdNetService(GlobalAdModel instance, Provider<AdNetService> mAdNetServiceProvider) {
    instance.mAdNetService = mAdNetServiceProvider.get();
  }
}
