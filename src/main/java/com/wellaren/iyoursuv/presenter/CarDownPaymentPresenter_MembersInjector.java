/*
 * Dagger members injector that sets the two public service fields of a CarDownPaymentPresenter
 * after the presenter has been constructed. create and the constructor only store the two
 * providers. injectMembers calls each provider's get once per injected instance, so the binding
 * behind each provider decides whether presenters share one service object.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDownPaymentPresenter_MembersInjector
    implements MembersInjector<CarDownPaymentPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<AccountNetService> accountNetServiceProvider;

  public CarDownPaymentPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider,
      Provider<AccountNetService> accountNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  public static MembersInjector<CarDownPaymentPresenter> create(
      Provider<CarNetService> carNetServiceProvider,
      Provider<AccountNetService> accountNetServiceProvider) {
    return new CarDownPaymentPresenter_MembersInjector(carNetServiceProvider, accountNetServiceProvider);
  }

  @Override
  public void injectMembers(CarDownPaymentPresenter instance) {
    // A null target is rejected with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carNetService = carNetServiceProvider.get();
    instance.accountNetService = accountNetServiceProvider.get();
  }
}
