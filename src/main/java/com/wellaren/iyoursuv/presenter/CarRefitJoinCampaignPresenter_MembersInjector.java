/*
 * Dagger members injector that sets the package-private netService field of a
 * CarRefitJoinCampaignPresenter from a provider, after the factory has constructed the presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRefitJoinCampaignPresenter_MembersInjector
    implements MembersInjector<CarRefitJoinCampaignPresenter> {
  private final Provider<CarRefitNetService> netServiceProvider;

  public CarRefitJoinCampaignPresenter_MembersInjector(
      Provider<CarRefitNetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public void injectMembers(CarRefitJoinCampaignPresenter instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether presenters share one service depends on
    // how the provider is bound.
    instance.netService = netServiceProvider.get();
  }

  public static MembersInjector<CarRefitJoinCampaignPresenter> create(
      Provider<CarRefitNetService> netServiceProvider) {
    return new CarRefitJoinCampaignPresenter_MembersInjector(netServiceProvider);
  }
}
