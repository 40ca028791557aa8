/*
 * Builds TagFigureHandler objects for Dagger from two providers kept at construction. Each get
 * call asks both providers again for a Context and a BackgroundExecutor and passes them to a new
 * handler, so every call yields a separate instance. The static create method wraps that
 * constructor. Null providers are rejected only when Java assertions are enabled.
 */
package com.wellaren.iyoursuv.utils.handler;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagFigureHandler_Factory implements Factory<TagFigureHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<BackgroundExecutor> executorProvider;

  public TagFigureHandler_Factory(
      Provider<Context> contextProvider, Provider<BackgroundExecutor> executorProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public TagFigureHandler get() {
    return new TagFigureHandler(contextProvider.get(), executorProvider.get());
  }

  public static Factory<TagFigureHandler> create(
      Provider<Context> contextProvider, Provider<BackgroundExecutor> executorProvider) {
    return new TagFigureHandler_Factory(contextProvider, executorProvider);
  }
}
