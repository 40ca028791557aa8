/*
 * Dagger factory that builds a new DataCenterNetService from the Context provider on each get().
 * Unlike CommonNetService_Factory, it has no members-injection step, so the returned instance is
 * just what the constructor produced.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataCenterNetService_Factory implements Factory<DataCenterNetService> {
  public final Provider<Context> mContextProvider;

  public DataCenterNetService_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DataCenterNetService get() {
    return new DataCenterNetService(mContextProvider.get());
  }

  public static Factory<DataCenterNetService> create(Provider<Context> mContextProvider) {
    return new DataCenterNetService_Factory(mContextProvider);
  }
}
