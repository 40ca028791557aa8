/*
 * Fills the network-service field of a LotteryLuckyListPresenter through Dagger's MembersInjector
 * contract. The single provider is kept from construction and is asked for a value on every
 * injectMembers call. A null target is rejected with a NullPointerException before the provider is
 * touched.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryLuckyListPresenter_MembersInjector implements MembersInjector<LotteryLuckyListPresenter> {
  public final Provider<GroupBuyNetService> groupBuyNetServiceProvider;
  public LotteryLuckyListPresenter_MembersInjector(
      Provider<GroupBuyNetService> groupBuyNetServiceProvider) {
    this.groupBuyNetServiceProvider = groupBuyNetServiceProvider;
  }
  @Override
  public void injectMembers(LotteryLuckyListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns straight to the presenter's field, so that field must stay reachable from this
    // package for injection to compile.
    instance.groupBuyNetService = groupBuyNetServiceProvider.get();
  }
  public static MembersInjector<LotteryLuckyListPresenter> create(Provider<GroupBuyNetService> groupBuyNetServiceProvider) {  
      return new LotteryLuckyListPresenter_MembersInjector(groupBuyNetServiceProvider);
  }
}
