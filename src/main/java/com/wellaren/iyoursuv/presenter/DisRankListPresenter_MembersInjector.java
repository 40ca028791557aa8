/*
 * Assigns expNetService on a DisRankListPresenter from its provider. loadRankingByType calls this
 * service whenever a network is available.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.ExpNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisRankListPresenter_MembersInjector
    implements MembersInjector<DisRankListPresenter> {
  public final Provider<ExpNetService> expNetServiceProvider;

  public DisRankListPresenter_MembersInjector(Provider<ExpNetService> expNetServiceProvider) {
    this.expNetServiceProvider = expNetServiceProvider;
  }

  @Override
  public void injectMembers(DisRankListPresenter instance) {
    // A null instance is rejected with an explicit message instead of reaching the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.expNetService = expNetServiceProvider.get();
  }

  public static MembersInjector<DisRankListPresenter> create(
      Provider<ExpNetService> expNetServiceProvider) {
    return new DisRankListPresenter_MembersInjector(expNetServiceProvider);
  }
}
