/*
 * Assigns carRefitNetService on a constructed ChooseJoinCarPresenter from a provider. This lets
 * the presenter's join-enabled cars request reach the network layer.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseJoinCarPresenter_MembersInjector
    implements MembersInjector<ChooseJoinCarPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  public ChooseJoinCarPresenter_MembersInjector(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
  }

  @Override
  public void injectMembers(ChooseJoinCarPresenter instance) {
    // A null instance fails with an explicit NullPointerException before any service is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carRefitNetService = carRefitNetServiceProvider.get();
  }

  public static MembersInjector<ChooseJoinCarPresenter> create(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    return new ChooseJoinCarPresenter_MembersInjector(carRefitNetServiceProvider);
  }
}
