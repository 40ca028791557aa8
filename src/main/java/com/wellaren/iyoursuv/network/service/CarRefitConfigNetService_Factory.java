package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CarRefitConfigNetService; every get() builds a new instance and repeats the
 * Retrofit setup done in its constructor.
 */
public final class CarRefitConfigNetService_Factory implements Factory<CarRefitConfigNetService> {

  public final Provider<Context> contextProvider;

  public CarRefitConfigNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CarRefitConfigNetService get() {
    // The Context is read from the provider at each call rather than captured once, so a provider
    // swap takes effect on the next get().
    return new CarRefitConfigNetService(contextProvider.get());
  }

  public static Factory<CarRefitConfigNetService> create(Provider<Context> contextProvider) {
    return new CarRefitConfigNetService_Factory(contextProvider);
  }

}
