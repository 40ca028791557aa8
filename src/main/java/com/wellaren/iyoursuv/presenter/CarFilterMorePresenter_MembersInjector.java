/*
 * Dagger members injector that sets the single carNetService field of a CarFilterMorePresenter.
 * The factory applies it right after the constructor, because that constructor takes only a
 * Context.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFilterMorePresenter_MembersInjector
    implements MembersInjector<CarFilterMorePresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarFilterMorePresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  public static MembersInjector<CarFilterMorePresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarFilterMorePresenter_MembersInjector(carNetServiceProvider);
  }

  @Override
  public void injectMembers(CarFilterMorePresenter instance) {
    // A null target fails fast with a NullPointerException instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carNetService = carNetServiceProvider.get();
  }
}
