/*
 * Assigns the package-private mNetService field of an existing ExpModel from a NetService
 * provider. This overwrites whatever the constructor stored. injectMembers rejects a null instance
 * with a message. The static injectMNetService does the same assignment without that check, so a
 * null instance fails on the field access.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpModel_MembersInjector implements MembersInjector<ExpModel> {
  private final Provider<NetService> mNetServiceProvider;

  public ExpModel_MembersInjector(Provider<NetService> mNetServiceProvider) {  
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<ExpModel> create(Provider<NetService> mNetServiceProvider) {  
      return new ExpModel_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(ExpModel instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(ExpModel instance, Provider<NetService> mNetServiceProvider) {  
    instance.mNetService = mNetServiceProvider.get();
  }
}
