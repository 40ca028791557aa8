/*
 * Fills CarRefDealerPresenter.mCarNetService from a Provider after the presenter is built.
 * injectMembers rejects a null instance with a NullPointerException, while the static
 * injectMCarNetService sets the same field without that check.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRefDealerPresenter_MembersInjector
    implements MembersInjector<CarRefDealerPresenter> {
  private final Provider<CarNetService> mCarNetServiceProvider;

  public CarRefDealerPresenter_MembersInjector(Provider<CarNetService> mCarNetServiceProvider) {
    this.mCarNetServiceProvider = mCarNetServiceProvider;
  }

  @Override
  public void injectMembers(CarRefDealerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field has package access in the presenter, which is why this class sits in the same
    // package and can assign it directly.
    instance.mCarNetService = mCarNetServiceProvider.get();
  }

  public static MembersInjector<CarRefDealerPresenter> create(
      Provider<CarNetService> mCarNetServiceProvider) {
    return new CarRefDealerPresenter_MembersInjector(mCarNetServiceProvider);
  }

  public static void injectMCarNetService(
      CarRefDealerPresenter instance, Provider<CarNetService> mCarNetServiceProvider) {
    instance.mCarNetService = mCarNetServiceProvider.get();
  }
}
