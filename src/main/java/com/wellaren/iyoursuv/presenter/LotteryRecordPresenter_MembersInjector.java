/*
 * Sets the single GroupBuyNetService field of a LotteryRecordPresenter from a provider captured at
 * construction. The provider is asked again on every injectMembers call. A null presenter triggers
 * a NullPointerException before the provider is used.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryRecordPresenter_MembersInjector implements MembersInjector<LotteryRecordPresenter> {
  public final Provider<GroupBuyNetService> groupBuyNetServiceProvider;
  public LotteryRecordPresenter_MembersInjector(
      Provider<GroupBuyNetService> groupBuyNetServiceProvider) {
    this.groupBuyNetServiceProvider = groupBuyNetServiceProvider;
  }
  @Override
  public void injectMembers(LotteryRecordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until this runs, the presenter's loadLotteryRecords would call into a null service.
    instance.groupBuyNetService = groupBuyNetServiceProvider.get();
  }
  public static MembersInjector<LotteryRecordPresenter> create(Provider<GroupBuyNetService> groupBuyNetServiceProvider) {  
      return new LotteryRecordPresenter_MembersInjector(groupBuyNetServiceProvider);
  }
}
