/*
 * Fills the service field of a ShoppingOrderLogisticsTrailPresenter after it is built.
 * injectMembers pulls one MallNetApiSourceService from the provider passed to the constructor and
 * assigns it to the presenter's mMallNetService field.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetApiSourceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingOrderLogisticsTrailPresenter_MembersInjector implements MembersInjector<ShoppingOrderLogisticsTrailPresenter> {
  public final Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider;

  public ShoppingOrderLogisticsTrailPresenter_MembersInjector(Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider) {
    this.mallNetApiSourceServiceProvider = mallNetApiSourceServiceProvider;
  }

  public static MembersInjector<ShoppingOrderLogisticsTrailPresenter> create(Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider) {
    return new ShoppingOrderLogisticsTrailPresenter_MembersInjector(mallNetApiSourceServiceProvider);
  }

  @Override
  public void injectMembers(ShoppingOrderLogisticsTrailPresenter instance) {
    // A null target is rejected with a NullPointerException before the provider is touched, so no
    // service is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so its scope decides whether presenters share
    // one service instance.
    instance.mMallNetService = mallNetApiSourceServiceProvider.get();
  }
}
