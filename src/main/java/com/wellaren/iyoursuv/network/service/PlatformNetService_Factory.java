/*
 * Dagger factory that builds a PlatformNetService from an injected Context; every get() asks the
 * provider for the context again and constructs a new service, with no caching and no member
 * injection.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformNetService_Factory implements Factory<PlatformNetService> {
  public final Provider<Context> contextProvider;

  public PlatformNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformNetService get() {
    return new PlatformNetService(contextProvider.get());
  }

  public static Factory<PlatformNetService> create(Provider<Context> contextProvider) {
    return new PlatformNetService_Factory(contextProvider);
  }
}
