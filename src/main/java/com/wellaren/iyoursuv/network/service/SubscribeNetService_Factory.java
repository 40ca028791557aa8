/*
 * Dagger factory that makes a new SubscribeNetService on every get() call, passing the provider's
 * current Context. The static create method is a shortcut for the constructor.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeNetService_Factory implements Factory<SubscribeNetService> {
  public final Provider<Context> contextProvider;

  public SubscribeNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscribeNetService get() {
    return new SubscribeNetService(contextProvider.get());
  }

  public static Factory<SubscribeNetService> create(Provider<Context> contextProvider) {
    return new SubscribeNetService_Factory(contextProvider);
  }
}
