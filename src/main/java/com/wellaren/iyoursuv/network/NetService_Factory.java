/*
 * Dagger factory that builds a new NetService on every get call, pulling a Context and a
 * BackgroundExecutor from its two providers each time. create is the static entry point that wraps
 * the providers.
 */
package com.wellaren.iyoursuv.network;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetService_Factory implements Factory<NetService> {
  private final Provider<Context> contextProvider;

  private final Provider<BackgroundExecutor> executorProvider;

  public NetService_Factory(
      Provider<Context> contextProvider, Provider<BackgroundExecutor> executorProvider) {
    // These assertions run only when the JVM has assertions enabled. Otherwise a null provider
    // fails later, at get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public NetService get() {
    return new NetService(contextProvider.get(), executorProvider.get());
  }

  public static Factory<NetService> create(
      Provider<Context> contextProvider, Provider<BackgroundExecutor> executorProvider) {
    return new NetService_Factory(contextProvider, executorProvider);
  }
}
