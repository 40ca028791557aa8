/*
 * Dagger factory that builds a new AccountNetService on each get() call, reading the Context from
 * the injected provider at that moment; create only wraps the provider and builds no service.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountNetService_Factory implements Factory<AccountNetService> {
  public final Provider<Context> contextProvider;

  public AccountNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountNetService get() {
    return new AccountNetService(contextProvider.get());
  }

  public static Factory<AccountNetService> create(Provider<Context> contextProvider) {
    return new AccountNetService_Factory(contextProvider);
  }
}
