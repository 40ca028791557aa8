/*
 * Dagger factory that constructs a new EditNetService from the provided Context on each get().
 * There is no members-injection step, so a fresh Retrofit proxy comes with each instance.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNetService_Factory implements Factory<EditNetService> {
  public final Provider<Context> contextProvider;

  public EditNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EditNetService get() {
    return new EditNetService(contextProvider.get());
  }

  public static Factory<EditNetService> create(Provider<Context> contextProvider) {
    return new EditNetService_Factory(contextProvider);
  }
}
