/*
 * Dagger factory for QAModel that builds it with the provided context and executor, then runs the
 * members injector on it. The order matters: injection after construction replaces the
 * AuthStatusModel the constructor made with the injected one. A new QAModel, with its own empty
 * recently-handled queue, is made on each get().
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAModel_Factory implements Factory<QAModel> {
  private final MembersInjector<QAModel> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BackgroundExecutor> executorProvider;

  public QAModel_Factory(
      MembersInjector<QAModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    // As in the other factory, these asserts check the providers only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public QAModel get() {
    QAModel instance = new QAModel(contextProvider.get(), executorProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QAModel> create(
      MembersInjector<QAModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    return new QAModel_Factory(membersInjector, contextProvider, executorProvider);
  }
}
