/*
 * Dagger factory that builds a WelfareNetService from the injected Context. Each get() call
 * constructs a new service and a new Retrofit proxy; this class keeps no instance for reuse.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelfareNetService_Factory implements Factory<WelfareNetService> {
  public final Provider<Context> contextProvider;

  public WelfareNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WelfareNetService get() {
    return new WelfareNetService(contextProvider.get());
  }

  public static Factory<WelfareNetService> create(Provider<Context> contextProvider) {
    return new WelfareNetService_Factory(contextProvider);
  }
}
