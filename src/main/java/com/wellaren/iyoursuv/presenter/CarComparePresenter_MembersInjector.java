/*
 * Writes a CarNetService into the carNetService field of an existing CarComparePresenter. The
 * presenter's factory runs this right after the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarComparePresenter_MembersInjector
    implements MembersInjector<CarComparePresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarComparePresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarComparePresenter instance) {
    // Rejects null up front, so the failure names its cause instead of surfacing at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so carNetService has to stay visible to this package for
    // this line to compile.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarComparePresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarComparePresenter_MembersInjector(carNetServiceProvider);
  }
}
