/*
 * Sets the mallNetService field of a CarOwnerShowPresenter from one provider; the factory applies
 * it right after each presenter is constructed.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarOwnerShowPresenter_MembersInjector
    implements MembersInjector<CarOwnerShowPresenter> {
  public final Provider<MallNetService> mallNetServiceProvider;

  public CarOwnerShowPresenter_MembersInjector(
      Provider<MallNetService> mallNetServiceProvider) {
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  @Override
  public void injectMembers(CarOwnerShowPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mallNetService = mallNetServiceProvider.get();
  }

  /**
   * Static way to build the injector from its provider.
   */
  public static MembersInjector<CarOwnerShowPresenter> create(
      Provider<MallNetService> mallNetServiceProvider) {
    return new CarOwnerShowPresenter_MembersInjector(mallNetServiceProvider);
  }
}
