/*
 * Dagger factory that builds a CarScoreNetService from the injected Context; each get() call
 * constructs a new instance, which builds its own Retrofit proxy.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarScoreNetService_Factory implements Factory<CarScoreNetService> {
  public final Provider<Context> contextProvider;

  public CarScoreNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CarScoreNetService get() {
    return new CarScoreNetService(contextProvider.get());
  }

  public static Factory<CarScoreNetService> create(Provider<Context> contextProvider) {
    return new CarScoreNetService_Factory(contextProvider);
  }
}
