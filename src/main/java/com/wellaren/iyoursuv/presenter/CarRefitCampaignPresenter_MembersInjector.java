/*
 * Dagger members injector that sets the package-private netService field of a
 * CarRefitCampaignPresenter from a provider, after the factory has constructed the presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRefitCampaignPresenter_MembersInjector
    implements MembersInjector<CarRefitCampaignPresenter> {
  private final Provider<CarRefitNetService> netServiceProvider;

  public CarRefitCampaignPresenter_MembersInjector(
      Provider<CarRefitNetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public void injectMembers(CarRefitCampaignPresenter instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so whether instances share one service depends on
    // its binding.
    instance.netService = netServiceProvider.get();
  }

  public static MembersInjector<CarRefitCampaignPresenter> create(
      Provider<CarRefitNetService> netServiceProvider) {
    return new CarRefitCampaignPresenter_MembersInjector(netServiceProvider);
  }
}
