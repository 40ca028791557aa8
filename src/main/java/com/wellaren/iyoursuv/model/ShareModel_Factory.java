/*
 * Supplies ShareModel to the dependency graph. Each get calls the context provider once, builds a
 * new model, then hands it to the members injector, and the instance the injector returns is the
 * result.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a ShareModel from the provided context, then injects its fields.
 */
public final class ShareModel_Factory implements Factory<ShareModel> {
  public final MembersInjector<ShareModel> shareModelMembersInjector;

  public final Provider<Context> contextProvider;

  public ShareModel_Factory(
      MembersInjector<ShareModel> shareModelMembersInjector,
      Provider<Context> contextProvider) {
    this.shareModelMembersInjector = shareModelMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareModel get() {
    // Construction comes before injection, so mResNetService is still null inside ShareModel's
    // constructor. The context is passed in, but ShareModel keeps none of it.
    return MembersInjectors.injectMembers(
        shareModelMembersInjector, new ShareModel(contextProvider.get()));
  }

  public static Factory<ShareModel> create(
      MembersInjector<ShareModel> shareModelMembersInjector,
      Provider<Context> contextProvider) {
    return new ShareModel_Factory(shareModelMembersInjector, contextProvider);
  }
}
