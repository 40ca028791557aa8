/*
 * Sets ShareModel's injected ResNetService field on an instance someone else has constructed. A
 * null instance is rejected with a NullPointerException before the provider is asked for anything.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.network.service.ResNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareModel_MembersInjector implements MembersInjector<ShareModel> {
  public final Provider<ResNetService> mResNetServiceProvider;

  public ShareModel_MembersInjector(Provider<ResNetService> mResNetServiceProvider) {
    this.mResNetServiceProvider = mResNetServiceProvider;
  }

  public static MembersInjector<ShareModel> create(Provider<ResNetService> mResNetServiceProvider) {
    return new ShareModel_MembersInjector(mResNetServiceProvider);
  }

  @Override
  public void injectMembers(ShareModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider get per injected model, so each ShareModel holds whatever instance the
    // provider's scope yields.
    instance.mResNetService = mResNetServiceProvider.get();
  }
}
