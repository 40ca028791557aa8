package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new CarNetService on every get(), so each injection gets its own
 * instance unless a scope wraps this factory.
 */
public final class CarNetService_Factory implements Factory<CarNetService> {

  public final Provider<Context> contextProvider;

  public CarNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CarNetService get() {
    return new CarNetService(contextProvider.get());
  }

  public static Factory<CarNetService> create(Provider<Context> contextProvider) {
    return new CarNetService_Factory(contextProvider);
  }
}
