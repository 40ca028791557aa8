/*
 * Sets the single car service field of an existing WannaPriceLoginVer8CompletePresenter from a
 * provider captured at construction. Its factory runs injectMembers right after building the
 * presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WannaPriceLoginVer8CompletePresenter_MembersInjector
    implements MembersInjector<WannaPriceLoginVer8CompletePresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public WannaPriceLoginVer8CompletePresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  public static MembersInjector<WannaPriceLoginVer8CompletePresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new WannaPriceLoginVer8CompletePresenter_MembersInjector(carNetServiceProvider);
  }

  @Override
  public void injectMembers(WannaPriceLoginVer8CompletePresenter instance) {
    // Null input throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is requested from the provider on each call, so repeated injection may assign a
    // different instance.
    instance.carNetService = carNetServiceProvider.get();
  }
}
