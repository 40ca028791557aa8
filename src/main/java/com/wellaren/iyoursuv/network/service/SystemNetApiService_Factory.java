/*
 * Dagger factory that builds a new SystemNetApiService on every get() call, passing the Context
 * its provider returns at that time. The static create method wraps a provider in a new factory
 * the same way.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNetApiService_Factory implements Factory<SystemNetApiService> {
  public final Provider<Context> mContextProvider;

  public SystemNetApiService_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SystemNetApiService get() {
    return new SystemNetApiService(mContextProvider.get());
  }

  public static Factory<SystemNetApiService> create(Provider<Context> mContextProvider) {
    return new SystemNetApiService_Factory(mContextProvider);
  }
}
