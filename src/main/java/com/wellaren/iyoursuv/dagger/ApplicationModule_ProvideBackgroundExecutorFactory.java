/*
 * Dagger factory that passes each get() call to the module's provideBackgroundExecutor and rejects
 * a null result. The module caches its executor, so repeated get() calls on the same module return
 * the same object.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBackgroundExecutorFactory implements Factory<BackgroundExecutor> {
  /**
   * Every get() call goes through this module instance.
   */
  public final ApplicationModule module;
  public ApplicationModule_ProvideBackgroundExecutorFactory(ApplicationModule module) {  
    this.module = module;
  }

  @Override
  public BackgroundExecutor get() {  
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideBackgroundExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the given module in a new factory.
   */
  public static Factory<BackgroundExecutor> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideBackgroundExecutorFactory(module);
  }
}
