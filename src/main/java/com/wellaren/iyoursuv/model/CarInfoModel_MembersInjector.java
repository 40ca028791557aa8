/*
 * Sets CarInfoModel's package-private mNetService to the value the NetService provider returns,
 * and rejects a null target with a NullPointerException. Whether instances share one NetService
 * depends on the provider passed to create().
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarInfoModel_MembersInjector implements MembersInjector<CarInfoModel> {
  private final Provider<NetService> mNetServiceProvider;

  public CarInfoModel_MembersInjector(Provider<NetService> mNetServiceProvider) {  
    assert mNetServiceProvider != null; 
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(CarInfoModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<CarInfoModel> create(Provider<NetService> mNetServiceProvider) {  
      return new CarInfoModel_MembersInjector(mNetServiceProvider);
  }
}
