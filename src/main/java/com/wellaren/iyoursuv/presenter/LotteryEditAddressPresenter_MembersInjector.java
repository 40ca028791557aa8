/*
 * Fills the three network service fields of an already constructed LotteryEditAddressPresenter.
 * Each field takes its value from its own provider, and each provider is asked once per
 * injectMembers call. The static create method takes the providers in the same order as the
 * constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.ResNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryEditAddressPresenter_MembersInjector implements MembersInjector<LotteryEditAddressPresenter> {
  public final Provider<GroupBuyNetService> groupBuyNetServiceProvider;

  public final Provider<ResNetService> resNetServiceProvider;

  public final Provider<MallAddressNetService> mallAddressNetServiceProvider;

  /**
   * The parameter order is groupBuy, res, mallAddress; create passes them in the same order, so
   * swapping two providers of different types would not compile.
   */
  public LotteryEditAddressPresenter_MembersInjector(
      Provider<GroupBuyNetService> groupBuyNetServiceProvider,
      Provider<ResNetService> resNetServiceProvider,
      Provider<MallAddressNetService> mallAddressNetServiceProvider) {
    this.groupBuyNetServiceProvider = groupBuyNetServiceProvider;
    this.resNetServiceProvider = resNetServiceProvider;
    this.mallAddressNetServiceProvider = mallAddressNetServiceProvider;
  }

  @Override
  public void injectMembers(LotteryEditAddressPresenter instance) {
    // A null target is rejected with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in the order groupBuy, res, mallAddress. If a later provider throws,
    // the earlier fields have already been set.
    instance.groupBuyNetService = groupBuyNetServiceProvider.get();
    instance.resNetService = resNetServiceProvider.get();
    instance.mallAddressNetService = mallAddressNetServiceProvider.get();
  }

  public static MembersInjector<LotteryEditAddressPresenter> create(
      Provider<GroupBuyNetService> groupBuyNetServiceProvider,
      Provider<ResNetService> resNetServiceProvider,
      Provider<MallAddressNetService> mallAddressNetServiceProvider) {
    return new LotteryEditAddressPresenter_MembersInjector(
        groupBuyNetServiceProvider, resNetServiceProvider, mallAddressNetServiceProvider);
  }
}
