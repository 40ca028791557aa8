/*
 * Sets the package-private mNetService of a CarConditionSelPresenter from a NetService provider,
 * calling the provider's get() on every injection. injectMembers throws a NullPointerException
 * with a message for a null instance. The static injectMNetService writes the same field without
 * that check. The factory runs this injector right after construction, so the field is set before
 * callers receive the presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarConditionSelPresenter_MembersInjector implements MembersInjector<CarConditionSelPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public CarConditionSelPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {  
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<CarConditionSelPresenter> create(Provider<NetService> mNetServiceProvider) {
    return new CarConditionSelPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(CarConditionSelPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(CarConditionSelPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}
