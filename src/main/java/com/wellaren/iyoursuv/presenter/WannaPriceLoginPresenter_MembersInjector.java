/*
 * Sets the account service, car service and user model fields on an existing
 * WannaPriceLoginPresenter. The three providers are fixed when the injector is built, either
 * directly or through create. The factory that constructs the presenter calls injectMembers right
 * after construction, and every call pulls a fresh value from each provider and assigns it to the
 * matching public field.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WannaPriceLoginPresenter_MembersInjector
    implements MembersInjector<WannaPriceLoginPresenter> {
  /**
   * Read on every injection; any sharing of the returned service comes from this provider, not
   * from the injector.
   */
  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<UserModel> userModelProvider;

  public WannaPriceLoginPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<CarNetService> carNetServiceProvider,
      Provider<UserModel> userModelProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.carNetServiceProvider = carNetServiceProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<WannaPriceLoginPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<CarNetService> carNetServiceProvider,
      Provider<UserModel> userModelProvider) {
    return new WannaPriceLoginPresenter_MembersInjector(
        accountNetServiceProvider, carNetServiceProvider, userModelProvider);
  }

  @Override
  public void injectMembers(WannaPriceLoginPresenter instance) {
    // Fails fast on null so no provider is called for an object that cannot receive the values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order, and a provider that throws leaves the remaining
    // fields untouched.
    instance.accountNetService = accountNetServiceProvider.get();
    instance.carNetService = carNetServiceProvider.get();
    instance.userModel = userModelProvider.get();
  }
}
