/*
 * Fills both service fields of a LotteryPresenter, GroupBuyNetService and ResNetService, from the
 * two providers captured at construction. Each injectMembers call asks both providers again. A
 * null presenter is rejected before either provider is consulted.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.network.service.ResNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryPresenter_MembersInjector implements MembersInjector<LotteryPresenter> {
  public final Provider<GroupBuyNetService> groupBuyNetServiceProvider;
  public final Provider<ResNetService> resNetServiceProvider;
  public LotteryPresenter_MembersInjector(
      Provider<GroupBuyNetService> groupBuyNetServiceProvider,
      Provider<ResNetService> resNetServiceProvider) {
    this.groupBuyNetServiceProvider = groupBuyNetServiceProvider;
    this.resNetServiceProvider = resNetServiceProvider;
  }
  @Override
  public void injectMembers(LotteryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both assignments must be done before any of the presenter's load methods run, since those
    // methods call straight into these fields.
    instance.groupBuyNetService = groupBuyNetServiceProvider.get();
    instance.resNetService = resNetServiceProvider.get();
  }
  public static MembersInjector<LotteryPresenter> create(
      Provider<GroupBuyNetService> groupBuyNetServiceProvider,
      Provider<ResNetService> resNetServiceProvider) {  
      return new LotteryPresenter_MembersInjector(groupBuyNetServiceProvider, resNetServiceProvider);
  }
}
