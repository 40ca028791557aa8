/*
 * Completes a CampaignAwardPlayerPresenter after construction by assigning carRefitNetService from
 * carRefitNetServiceProvider. It is the only field this injector touches.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignAwardPlayerPresenter_MembersInjector implements MembersInjector<CampaignAwardPlayerPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  public CampaignAwardPlayerPresenter_MembersInjector(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
  }

  @Override
  public void injectMembers(CampaignAwardPlayerPresenter instance) {
    // Rejects a null presenter with an explicit message rather than failing later on the
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so how it is scoped decides whether
    // presenters share one service instance.
    instance.carRefitNetService = carRefitNetServiceProvider.get();
  }

  public static MembersInjector<CampaignAwardPlayerPresenter> create(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    return new CampaignAwardPlayerPresenter_MembersInjector(carRefitNetServiceProvider);
  }
}
