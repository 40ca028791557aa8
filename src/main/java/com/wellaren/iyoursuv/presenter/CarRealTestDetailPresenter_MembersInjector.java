/*
 * Fills the package-visible mNetService field of CarRealTestDetailPresenter from a NetService
 * provider, through either the MembersInjector interface or the static helper.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRealTestDetailPresenter_MembersInjector implements MembersInjector<CarRealTestDetailPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public CarRealTestDetailPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {  
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<CarRealTestDetailPresenter> create(Provider<NetService> mNetServiceProvider) {  
      return new CarRealTestDetailPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(CarRealTestDetailPresenter instance) {
  // A null target throws NullPointerException here, before the provider is asked for a service.
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetService = mNetServiceProvider.get();
  }

  /**
   * Static form that takes its own provider. It does no null check, so a null instance fails on
   * the field write.
   */
  public static void injectMNetService(CarRealTestDetailPresenter instance, Provider<NetService> mNetServiceProvider) {  
      instance.mNetService = mNetServiceProvider.get();
  }
}
