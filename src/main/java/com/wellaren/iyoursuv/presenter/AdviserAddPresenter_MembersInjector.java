/*
 * Fills the carNetService and accountNetService fields of an already constructed
 * AdviserAddPresenter, asking each provider for a value at the moment of injection.
 * AdviserAddPresenter_Factory calls injectMembers immediately after building the presenter, so
 * these fields are available only once construction has returned.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviserAddPresenter_MembersInjector
    implements MembersInjector<AdviserAddPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<AccountNetService> accountNetServiceProvider;

  public AdviserAddPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider,
      Provider<AccountNetService> accountNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(AdviserAddPresenter instance) {
    // A null target fails fast here instead of silently producing a presenter without its
    // services.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried on each call, so whether two presenters share one service instance
    // depends on how the providers are bound.
    instance.carNetService = carNetServiceProvider.get();
    instance.accountNetService = accountNetServiceProvider.get();
  }

  public static MembersInjector<AdviserAddPresenter> create(
      Provider<CarNetService> carNetServiceProvider,
      Provider<AccountNetService> accountNetServiceProvider) {
    return new AdviserAddPresenter_MembersInjector(carNetServiceProvider, accountNetServiceProvider);
  }
}
