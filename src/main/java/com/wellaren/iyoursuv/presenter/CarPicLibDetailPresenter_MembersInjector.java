/*
 * Fills the carNetService field of an existing CarPicLibDetailPresenter from its provider and
 * rejects a null instance with NullPointerException.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarPicLibDetailPresenter_MembersInjector
    implements MembersInjector<CarPicLibDetailPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarPicLibDetailPresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarPicLibDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection; whether presenters share one service depends on
    // how that provider is scoped.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarPicLibDetailPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarPicLibDetailPresenter_MembersInjector(carNetServiceProvider);
  }
}
