package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarRefitNetService_Factory implements Factory<CarRefitNetService> {

  public final Provider<Context> contextProvider;

  public CarRefitNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CarRefitNetService get() {
    // Each call makes a new CarRefitNetService, which builds its own Retrofit client in the
    // constructor.
    return new CarRefitNetService(contextProvider.get());
  }

  /**
   * Static entry point used by the component wiring; it only wraps the provider and creates no
   * service until get() is called.
   */
  public static Factory<CarRefitNetService> create(Provider<Context> contextProvider) {
    return new CarRefitNetService_Factory(contextProvider);
  }

}
