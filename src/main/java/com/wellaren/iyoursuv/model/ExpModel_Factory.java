/*
 * Builds ExpModel instances for Dagger. Each get() takes a Context and a BackgroundExecutor from
 * their providers, constructs a new ExpModel, and then runs the members injector on it, which
 * overwrites the NetService set by the constructor. Nothing is cached, so every call yields a
 * fresh instance. The static create method simply wraps the constructor.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpModel_Factory  implements Factory<ExpModel> {
private final MembersInjector<ExpModel> expModelMembersInjector;
      private final Provider<Context> contextProvider;
      private final Provider<BackgroundExecutor> executorProvider;
  
  public ExpModel_Factory(MembersInjector<ExpModel> expModelMembersInjector, Provider<Context> contextProvider, Provider<BackgroundExecutor> executorProvider) {  
    // These checks run only when JVM assertions are enabled. With assertions off, a null provider
    // is stored and first fails at get().
    assert expModelMembersInjector != null;
    this.expModelMembersInjector = expModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public ExpModel get() {  
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(expModelMembersInjector, new ExpModel(contextProvider.get(), executorProvider.get())) 
    ;
  }

  public static Factory<ExpModel> create(MembersInjector<ExpModel> expModelMembersInjector, Provider<Context> contextProvider, Provider<BackgroundExecutor> executorProvider) {  
    return new ExpModel_Factory(expModelMembersInjector, contextProvider, executorProvider);
  }
}
