/*
 * Creates a new AuthStatusModel on each get() from the Context the provider returns; create()
 * builds the factory.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthStatusModel_Factory implements Factory<AuthStatusModel> {
  private final Provider<Context> contextProvider;

  public AuthStatusModel_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthStatusModel get() {
    return new AuthStatusModel(contextProvider.get());
  }

  public static Factory<AuthStatusModel> create(Provider<Context> contextProvider) {
    return new AuthStatusModel_Factory(contextProvider);
  }
}
