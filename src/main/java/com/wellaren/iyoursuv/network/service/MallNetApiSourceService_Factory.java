/*
 * Dagger factory that constructs a new MallNetApiSourceService from the provided Context each time
 * get is called, without caching.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallNetApiSourceService_Factory implements Factory<MallNetApiSourceService> {
  public final Provider<Context> mContextProvider;

  public MallNetApiSourceService_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public MallNetApiSourceService get() {
    // The Context is fetched from the provider per call and passed to the constructor.
    return new MallNetApiSourceService(mContextProvider.get());
  }

  public static Factory<MallNetApiSourceService> create(Provider<Context> mContextProvider) {
    return new MallNetApiSourceService_Factory(mContextProvider);
  }
}
