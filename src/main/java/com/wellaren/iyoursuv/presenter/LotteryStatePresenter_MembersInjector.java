/*
 * Injects the GroupBuyNetService field of a LotteryStatePresenter from the provider passed at
 * construction. Each injectMembers call asks the provider again. A null presenter is refused with
 * a NullPointerException before the provider is used.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryStatePresenter_MembersInjector implements MembersInjector<LotteryStatePresenter> {
  public final Provider<GroupBuyNetService> groupBuyNetServiceProvider;
  public LotteryStatePresenter_MembersInjector(
      Provider<GroupBuyNetService> groupBuyNetServiceProvider) {
    this.groupBuyNetServiceProvider = groupBuyNetServiceProvider;
  }
  @Override
  public void injectMembers(LotteryStatePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadBonusInfo dereferences this field, so injection must finish before that method is
    // called.
    instance.groupBuyNetService = groupBuyNetServiceProvider.get();
  }
  public static MembersInjector<LotteryStatePresenter> create(Provider<GroupBuyNetService> groupBuyNetServiceProvider) {  
      return new LotteryStatePresenter_MembersInjector(groupBuyNetServiceProvider);
  }
}
