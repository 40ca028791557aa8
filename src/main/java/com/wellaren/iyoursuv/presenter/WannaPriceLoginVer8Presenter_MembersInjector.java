/*
 * Fills the account service, car service and user model fields of an already-constructed
 * WannaPriceLoginVer8Presenter. The three providers are fixed when the injector is created through
 * the constructor or create. Each injectMembers call asks every provider for a value and assigns
 * the results directly to the presenter's public fields. The matching factory calls it once, right
 * after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WannaPriceLoginVer8Presenter_MembersInjector
    implements MembersInjector<WannaPriceLoginVer8Presenter> {
  /**
   * Asked for a value on every injection, so the sharing of services between presenters is decided
   * by this provider.
   */
  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<UserModel> userModelProvider;

  public WannaPriceLoginVer8Presenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<CarNetService> carNetServiceProvider,
      Provider<UserModel> userModelProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.carNetServiceProvider = carNetServiceProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<WannaPriceLoginVer8Presenter> create(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<CarNetService> carNetServiceProvider,
      Provider<UserModel> userModelProvider) {
    return new WannaPriceLoginVer8Presenter_MembersInjector(
        accountNetServiceProvider, carNetServiceProvider, userModelProvider);
  }

  @Override
  public void injectMembers(WannaPriceLoginVer8Presenter instance) {
    // Rejects null before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows field order, so a provider that throws leaves the fields after it unset.
    instance.accountNetService = accountNetServiceProvider.get();
    instance.carNetService = carNetServiceProvider.get();
    instance.userModel = userModelProvider.get();
  }
}
