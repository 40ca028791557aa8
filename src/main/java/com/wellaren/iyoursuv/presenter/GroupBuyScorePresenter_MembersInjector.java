/*
 * Fills the carScoreNetService field of an already constructed GroupBuyScorePresenter, taking a
 * value from its provider once per injectMembers call. The static create method is a shorthand for
 * the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarScoreNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupBuyScorePresenter_MembersInjector implements MembersInjector<GroupBuyScorePresenter> {
  public final Provider<CarScoreNetService> carScoreNetServiceProvider;

  public GroupBuyScorePresenter_MembersInjector(
      Provider<CarScoreNetService> carScoreNetServiceProvider) {
    this.carScoreNetServiceProvider = carScoreNetServiceProvider;
  }

  @Override
  public void injectMembers(GroupBuyScorePresenter instance) {
    // A null target is rejected with a NullPointerException before the provider is asked, so no
    // service value is fetched for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carScoreNetService = carScoreNetServiceProvider.get();
  }

  public static MembersInjector<GroupBuyScorePresenter> create(
      Provider<CarScoreNetService> carScoreNetServiceProvider) {
    return new GroupBuyScorePresenter_MembersInjector(carScoreNetServiceProvider);
  }
}
