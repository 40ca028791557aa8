/*
 * Sets the carNetService field of a RealTestDetailPresenter from a Provider of CarNetService,
 * unlike the other injectors shown, which supply QANetService.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTestDetailPresenter_MembersInjector implements MembersInjector<RealTestDetailPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public RealTestDetailPresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  public static MembersInjector<RealTestDetailPresenter> create(Provider<CarNetService> carNetServiceProvider) {
    return new RealTestDetailPresenter_MembersInjector(carNetServiceProvider);
  }

  @Override
  public void injectMembers(RealTestDetailPresenter instance) {
    // Null is rejected with NullPointerException before any Provider access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is asked on each call, so whether the service is shared follows its binding.
    instance.carNetService = this.carNetServiceProvider.get();
  }
}
