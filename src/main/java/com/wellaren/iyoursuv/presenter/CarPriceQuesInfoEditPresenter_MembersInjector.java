/*
 * Fills the package-visible mNetService field of CarPriceQuesInfoEditPresenter from a NetService
 * provider. It does this either through the MembersInjector interface or through the static
 * helper.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarPriceQuesInfoEditPresenter_MembersInjector implements MembersInjector<CarPriceQuesInfoEditPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public CarPriceQuesInfoEditPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {  
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<CarPriceQuesInfoEditPresenter> create(Provider<NetService> mNetServiceProvider) {  
      return new CarPriceQuesInfoEditPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(CarPriceQuesInfoEditPresenter instance) {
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
  public static void injectMNetService(CarPriceQuesInfoEditPresenter instance, Provider<NetService> mNetServiceProvider) {  
      instance.mNetService = mNetServiceProvider.get();
  }
}
