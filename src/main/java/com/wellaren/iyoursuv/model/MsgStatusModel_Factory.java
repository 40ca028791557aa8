/*
 * Dagger factory that builds a new MsgStatusModel on each get(), taking the context and executor
 * from their providers at that moment rather than when the factory is created.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgStatusModel_Factory implements Factory<MsgStatusModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BackgroundExecutor> executorProvider;

  public MsgStatusModel_Factory(
      Provider<Context> contextProvider, Provider<BackgroundExecutor> executorProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // shows up later, when get() calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public MsgStatusModel get() {
    return new MsgStatusModel(contextProvider.get(), executorProvider.get());
  }

  public static Factory<MsgStatusModel> create(
      Provider<Context> contextProvider, Provider<BackgroundExecutor> executorProvider) {
    return new MsgStatusModel_Factory(contextProvider, executorProvider);
  }
}
