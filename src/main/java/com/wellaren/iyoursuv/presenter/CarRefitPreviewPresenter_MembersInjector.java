/*
 * Sets the single network service field of a CarRefitPreviewPresenter from its provider, throwing
 * a NullPointerException with a message when asked to inject into null.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRefitPreviewPresenter_MembersInjector implements MembersInjector<CarRefitPreviewPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;
  
  public CarRefitPreviewPresenter_MembersInjector(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
  }

  @Override
  public void injectMembers(CarRefitPreviewPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read once per injected instance and its value is stored directly in the
    // public field.
    instance.carRefitNetService = carRefitNetServiceProvider.get();
  }

  public static MembersInjector<CarRefitPreviewPresenter> create(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    return new CarRefitPreviewPresenter_MembersInjector(carRefitNetServiceProvider);
  }
}
