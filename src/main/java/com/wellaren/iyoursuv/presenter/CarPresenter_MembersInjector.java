/*
 * Sets the mBigDataSearchNetService field of an existing CarPresenter from its provider and
 * rejects a null instance with NullPointerException.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarPresenter_MembersInjector implements MembersInjector<CarPresenter> {
  public final Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider;

  public CarPresenter_MembersInjector(
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    this.bigDataSearchNetServiceProvider = bigDataSearchNetServiceProvider;
  }

  @Override
  public void injectMembers(CarPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called once per injection; whether instances share the service depends on
    // its scope.
    instance.mBigDataSearchNetService = bigDataSearchNetServiceProvider.get();
  }

  public static MembersInjector<CarPresenter> create(
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    return new CarPresenter_MembersInjector(bigDataSearchNetServiceProvider);
  }
}
