/*
 * Dagger Factory that builds a ReportNewNetService from an injected Context provider.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportNewNetService_Factory implements Factory<ReportNewNetService> {
  public final Provider<Context> contextProvider;

  public ReportNewNetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportNewNetService get() {
    // Every get() constructs a new instance, with its own Retrofit proxy, from the Context the
    // provider supplies at that moment.
    return new ReportNewNetService(contextProvider.get());
  }

  public static Factory<ReportNewNetService> create(Provider<Context> contextProvider) {
    return new ReportNewNetService_Factory(contextProvider);
  }
}
