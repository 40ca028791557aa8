/*
 * Sets expNetService on a constructed DisRankPresenter from its provider. loadAllRankings calls
 * this service once a network is available.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.ExpNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisRankPresenter_MembersInjector
    implements MembersInjector<DisRankPresenter> {
  public final Provider<ExpNetService> expNetServiceProvider;

  public DisRankPresenter_MembersInjector(Provider<ExpNetService> expNetServiceProvider) {
    this.expNetServiceProvider = expNetServiceProvider;
  }

  @Override
  public void injectMembers(DisRankPresenter instance) {
    // A null instance throws an explicit NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.expNetService = expNetServiceProvider.get();
  }

  public static MembersInjector<DisRankPresenter> create(
      Provider<ExpNetService> expNetServiceProvider) {
    return new DisRankPresenter_MembersInjector(expNetServiceProvider);
  }
}
