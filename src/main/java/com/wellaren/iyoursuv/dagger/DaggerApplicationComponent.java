package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component built once by ObroNoApplication. No binding is scoped: the context is the
 * one application instance anyway, while every getBackgroundExecutor() call builds a new pool and
 * every netService() call a new NetService.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<Context> provideApplicationContextProvider;

  public Provider<BackgroundExecutor> provideBackgroundExecutorProvider;

  public Provider<NetService> netServiceProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {
    // Order matters: netServiceProvider below takes the two providers made first.
    this.provideApplicationContextProvider =
        ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule);

    this.provideBackgroundExecutorProvider =
        ApplicationModule_ProvideBackgroundExecutorFactory.create(builder.applicationModule);

    // Gets providers, not values, so each NetService pulls the one context and a fresh executor.
    this.netServiceProvider =
        NetService_Factory.create(provideApplicationContextProvider, provideBackgroundExecutorProvider);
  }

  @Override
  public Context getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public BackgroundExecutor getBackgroundExecutor() {
    // Returns a new pool on every call, so repeated calls do not share threads.
    return provideBackgroundExecutorProvider.get();
  }

  @Override
  public NetService netService() {
    return netServiceProvider.get();
  }

  public static final class Builder {
    public ApplicationModule applicationModule;

    private Builder() {}

    /**
     * The module has no default constructor (it needs the application), so it must be set.
     */
    public ApplicationComponent build() {
      // Fails with IllegalStateException when applicationModule(...) was not called.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module throws NullPointerException here.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
