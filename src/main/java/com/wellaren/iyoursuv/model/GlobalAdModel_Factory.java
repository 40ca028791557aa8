/*
 * Builds a GlobalAdModel from a provided Context and BackgroundExecutor each time get is called.
 * Unlike the other model factories it runs no members injector, so it never sets the injected ad
 * service field.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalAdModel_Factory implements Factory<GlobalAdModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BackgroundExecutor> executorProvider;

  public GlobalAdModel_Factory(
      Provider<Context> contextProvider, Provider<BackgroundExecutor> executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public GlobalAdModel get() {
    return new GlobalAdModel(contextProvider.get(), executorProvider.get());
  }

  public static Factory<GlobalAdModel> create(
      Provider<Context> contextProvider, Provider<BackgroundExecutor> executorProvider) {
    return new GlobalAdModel_Factory(contextProvider, executorProvider);
  }
}
