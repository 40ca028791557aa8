/*
 * Fills the injected netService field of FamousCarAchievementPresenter from netServiceProvider,
 * fetching from the provider on every call. A null instance is rejected with NullPointerException.
 * create wraps a provider in a new injector.
 */
package com.wellaren.iyoursuv.ui.activity;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamousCarAchievementPresenter_MembersInjector
    implements MembersInjector<FamousCarAchievementPresenter> {
  public final Provider<CarRefitNetService> netServiceProvider;

  public FamousCarAchievementPresenter_MembersInjector(
      Provider<CarRefitNetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public void injectMembers(FamousCarAchievementPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.netService = netServiceProvider.get();
  }

  public static MembersInjector<FamousCarAchievementPresenter> create(
      Provider<CarRefitNetService> netServiceProvider) {
    return new FamousCarAchievementPresenter_MembersInjector(netServiceProvider);
  }
}
