/*
 * Supplies a NewsNetService to Dagger. Each get() builds a new instance from the Context the
 * provider returns at that moment, so callers share one instance only if a scope wraps this
 * factory.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsNetService_Factory implements Factory<NewsNetService> {
  public final Provider<Context> contextProvider;

  public NewsNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsNetService get() {
    return new NewsNetService(contextProvider.get());
  }

  public static Factory<NewsNetService> create(Provider<Context> contextProvider) {
    return new NewsNetService_Factory(contextProvider);
  }
}
