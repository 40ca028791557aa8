/*
 * Fills the groupBuyNetService field of an already constructed LotteryEditInfoPresenter, taking a
 * value from its provider once per injectMembers call. The static create method is a shorthand for
 * the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryEditInfoPresenter_MembersInjector implements MembersInjector<LotteryEditInfoPresenter> {
  public final Provider<GroupBuyNetService> groupBuyNetServiceProvider;

  public LotteryEditInfoPresenter_MembersInjector(
      Provider<GroupBuyNetService> groupBuyNetServiceProvider) {
    this.groupBuyNetServiceProvider = groupBuyNetServiceProvider;
  }

  @Override
  public void injectMembers(LotteryEditInfoPresenter instance) {
    // A null target is rejected with a NullPointerException before the provider is asked for a
    // service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.groupBuyNetService = groupBuyNetServiceProvider.get();
  }

  public static MembersInjector<LotteryEditInfoPresenter> create(
      Provider<GroupBuyNetService> groupBuyNetServiceProvider) {
    return new LotteryEditInfoPresenter_MembersInjector(groupBuyNetServiceProvider);
  }
}
