/*
 * Dagger factory that builds a fresh ExpNetService from the provided Context on each get call,
 * with no caching, so every injection gets its own pair of Retrofit clients.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpNetService_Factory implements Factory<ExpNetService> {
  public final Provider<Context> contextProvider;

  public ExpNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpNetService get() {
    return new ExpNetService(contextProvider.get());
  }

  public static Factory<ExpNetService> create(Provider<Context> contextProvider) {
    return new ExpNetService_Factory(contextProvider);
  }
}
