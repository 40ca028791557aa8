package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the package-private mNetService of a CarDealerDetailPresenter from a NetService provider,
 * calling the provider's get() on every injection. injectMembers throws a NullPointerException
 * with a message for a null instance. The static injectMNetService writes the same field without
 * that check. The constructor's null check is an assert, active only when assertions are enabled.
 */
public final class CarDealerDetailPresenter_MembersInjector implements MembersInjector<CarDealerDetailPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public CarDealerDetailPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {  
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<CarDealerDetailPresenter> create(Provider<NetService> mNetServiceProvider) {
    return new CarDealerDetailPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(CarDealerDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(CarDealerDetailPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}
