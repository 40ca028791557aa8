/*
 * Fills the package-visible mNetService field of CarScoreAddInfoPresenter from a NetService
 * provider, through either the MembersInjector interface or the static helper.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarScoreAddInfoPresenter_MembersInjector implements MembersInjector<CarScoreAddInfoPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public CarScoreAddInfoPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {  
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<CarScoreAddInfoPresenter> create(Provider<NetService> mNetServiceProvider) {  
      return new CarScoreAddInfoPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(CarScoreAddInfoPresenter instance) {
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
  public static void injectMNetService(CarScoreAddInfoPresenter instance, Provider<NetService> mNetServiceProvider) {  
      instance.mNetService = mNetServiceProvider.get();
  }
}
