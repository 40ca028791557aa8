/*
 * Builds a CarInfoModel from the Context and BackgroundExecutor its providers return, then runs
 * the members injector so mNetService is set before the instance is handed out.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarInfoModel_Factory implements Factory<CarInfoModel> {
  private final MembersInjector<CarInfoModel> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BackgroundExecutor> executorProvider;

  public CarInfoModel_Factory(
      MembersInjector<CarInfoModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is caught only
    // later, in get().
    assert membersInjector != null; 
    this.membersInjector = membersInjector;
    assert contextProvider != null; 
    this.contextProvider = contextProvider;
    assert executorProvider != null; 
    this.executorProvider = executorProvider;
  }

  @Override
  public CarInfoModel get() {
    CarInfoModel instance = new CarInfoModel(contextProvider.get(), executorProvider.get());
    // Field injection has to follow construction because mNetService is not a constructor
    // argument.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarInfoModel> create(
      MembersInjector<CarInfoModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {  
    return new CarInfoModel_Factory(membersInjector, contextProvider, executorProvider);
  }
}
