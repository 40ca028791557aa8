/*
 * Fills the account service, car service and user model fields of an already-built
 * WannaCarLoginPresenter from providers. The providers are captured once, through the constructor
 * or the static create method. Each injectMembers call then asks every provider for a value and
 * writes it straight into the presenter's fields, so those fields have to stay visible within this
 * package.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WannaCarLoginPresenter_MembersInjector
    implements MembersInjector<WannaCarLoginPresenter> {
  /**
   * Kept for the injector's whole life and queried on every injection, so whether presenters share
   * an instance depends on this provider.
   */
  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<UserModel> userModelProvider;

  public WannaCarLoginPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<CarNetService> carNetServiceProvider,
      Provider<UserModel> userModelProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.carNetServiceProvider = carNetServiceProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<WannaCarLoginPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<CarNetService> carNetServiceProvider,
      Provider<UserModel> userModelProvider) {
    return new WannaCarLoginPresenter_MembersInjector(
        accountNetServiceProvider, carNetServiceProvider, userModelProvider);
  }

  @Override
  public void injectMembers(WannaCarLoginPresenter instance) {
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment runs in field order; if a later provider throws, fields already set keep their
    // new values.
    instance.accountNetService = accountNetServiceProvider.get();
    instance.carNetService = carNetServiceProvider.get();
    instance.userModel = userModelProvider.get();
  }
}
