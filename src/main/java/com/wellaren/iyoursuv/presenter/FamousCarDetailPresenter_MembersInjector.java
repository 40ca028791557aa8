/*
 * Gives a constructed FamousCarDetailPresenter its carRefitNetService from a provider. Both the
 * car detail request and the like request go through this service, so it must be set first.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamousCarDetailPresenter_MembersInjector
    implements MembersInjector<FamousCarDetailPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  public FamousCarDetailPresenter_MembersInjector(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
  }

  @Override
  public void injectMembers(FamousCarDetailPresenter instance) {
    // A null target is rejected with a NullPointerException before any service is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carRefitNetService = carRefitNetServiceProvider.get();
  }

  public static MembersInjector<FamousCarDetailPresenter> create(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    return new FamousCarDetailPresenter_MembersInjector(carRefitNetServiceProvider);
  }
}
