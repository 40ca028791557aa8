/*
 * Sets DisTopicSquarePresenter.netService from a Provider. DisTopicSquarePresenter_Factory applies
 * it to each instance it creates.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisTopicSquarePresenter_MembersInjector implements MembersInjector<DisTopicSquarePresenter> {
  public final Provider<PlatformNetService> netServiceProvider;

  public DisTopicSquarePresenter_MembersInjector(Provider<PlatformNetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public void injectMembers(DisTopicSquarePresenter instance) {
    // Fails fast with a NullPointerException when given a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on each injection, so each presenter gets whatever instance the
    // binding yields.
    instance.netService = netServiceProvider.get();
  }

  public static MembersInjector<DisTopicSquarePresenter> create(Provider<PlatformNetService> netServiceProvider) {
      return new DisTopicSquarePresenter_MembersInjector(netServiceProvider);
  }
}
