/*
 * Dagger factory that builds a new ResNetService on every get() call, using the Context the
 * provider returns at that moment. The static create method builds the same factory the
 * constructor does.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResNetService_Factory implements Factory<ResNetService> {
  public final Provider<Context> contextProvider;

  public ResNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResNetService get() {
    return new ResNetService(contextProvider.get());
  }

  public static Factory<ResNetService> create(Provider<Context> contextProvider) {
    return new ResNetService_Factory(contextProvider);
  }
}
