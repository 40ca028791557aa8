/*
 * Assigns a CarNetService from its provider to the carNetService field of each
 * Car3DSubjectPresenter it receives; the matching factory calls it right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Car3DSubjectPresenter_MembersInjector
    implements MembersInjector<Car3DSubjectPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public Car3DSubjectPresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(Car3DSubjectPresenter instance) {
    // A null instance throws a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is overwritten on every call, with whatever the provider returns at that moment.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<Car3DSubjectPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new Car3DSubjectPresenter_MembersInjector(carNetServiceProvider);
  }
}
