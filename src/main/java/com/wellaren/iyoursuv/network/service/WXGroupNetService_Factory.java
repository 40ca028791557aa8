/*
 * Dagger factory that builds a WXGroupNetService from the injected Context. Each get() call
 * creates a fresh service, and with it a fresh Retrofit proxy, so any reuse of one instance must
 * come from scoping outside this class.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXGroupNetService_Factory implements Factory<WXGroupNetService> {
  public final Provider<Context> contextProvider;

  public WXGroupNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WXGroupNetService get() {
    return new WXGroupNetService(contextProvider.get());
  }

  public static Factory<WXGroupNetService> create(Provider<Context> contextProvider) {
    return new WXGroupNetService_Factory(contextProvider);
  }
}
