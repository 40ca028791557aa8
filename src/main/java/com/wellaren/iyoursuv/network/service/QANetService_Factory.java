/*
 * Dagger Factory that builds a QANetService from an injected Context provider.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QANetService_Factory implements Factory<QANetService> {
  public final Provider<Context> contextProvider;

  public QANetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QANetService get() {
    // Each get() constructs a fresh instance, with its own Retrofit proxy, from whatever Context
    // the provider returns at that moment.
    return new QANetService(contextProvider.get());
  }

  public static Factory<QANetService> create(Provider<Context> contextProvider) {
    return new QANetService_Factory(contextProvider);
  }
}
