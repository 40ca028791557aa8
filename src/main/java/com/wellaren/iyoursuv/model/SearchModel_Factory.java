package com.wellaren.iyoursuv.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SearchModel on every get; no instance is shared by this factory.
 */
public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<Context> contextProvider;

  public SearchModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchModel get() {
    // The provider is asked on every get, so each SearchModel gets whatever context it returns at
    // that time.
    return new SearchModel(contextProvider.get());
  }

  public static Factory<SearchModel> create(Provider<Context> contextProvider) {
    return new SearchModel_Factory(contextProvider);
  }
}
