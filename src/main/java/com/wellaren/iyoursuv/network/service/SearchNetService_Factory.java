/*
 * Dagger factory that creates a new SearchNetService on every get() call, reading a Context from
 * the provider each time. The static create method returns such a factory for the given provider.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNetService_Factory implements Factory<SearchNetService> {
  public final Provider<Context> contextProvider;

  public SearchNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchNetService get() {
    return new SearchNetService(contextProvider.get());
  }

  public static Factory<SearchNetService> create(Provider<Context> contextProvider) {
    return new SearchNetService_Factory(contextProvider);
  }
}
