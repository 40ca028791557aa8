/*
 * Sets the injected ResNetService field on an existing ConfigsModel, taking a value from the
 * provider on each call.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.network.service.ResNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigsModel_MembersInjector implements MembersInjector<ConfigsModel> {
  public final Provider<ResNetService> mResNetServiceProvider;

  public ConfigsModel_MembersInjector(Provider<ResNetService> mResNetServiceProvider) {
    this.mResNetServiceProvider = mResNetServiceProvider;
  }

  public static MembersInjector<ConfigsModel> create(Provider<ResNetService> mResNetServiceProvider) {
    return new ConfigsModel_MembersInjector(mResNetServiceProvider);
  }

  @Override
  public void injectMembers(ConfigsModel instance) {
    // A null model is rejected with a NullPointerException before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mResNetService = mResNetServiceProvider.get();
  }

  /**
   * This static variant writes the field directly and has no null check of its own, so a null
   * instance fails on the field access.
   */
  public static void injectMResNetService(
      ConfigsModel instance, Provider<ResNetService> mResNetServiceProvider) {
    instance.mResNetService = mResNetServiceProvider.get();
  }
}
