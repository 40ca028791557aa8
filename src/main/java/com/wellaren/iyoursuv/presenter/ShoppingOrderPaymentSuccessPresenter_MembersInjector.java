/*
 * Fills the two service fields of ShoppingOrderPaymentSuccessPresenter. injectMembers takes a
 * WelfareNetService and a MallNetApiSourceService from the providers handed to the constructor,
 * and assigns them to netService and mMallNetService.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetApiSourceService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingOrderPaymentSuccessPresenter_MembersInjector implements MembersInjector<ShoppingOrderPaymentSuccessPresenter> {
  public final Provider<WelfareNetService> welfareNetServiceProvider;

  public final Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider;

  public ShoppingOrderPaymentSuccessPresenter_MembersInjector(Provider<WelfareNetService> welfareNetServiceProvider, Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider) {
    this.welfareNetServiceProvider = welfareNetServiceProvider;
    this.mallNetApiSourceServiceProvider = mallNetApiSourceServiceProvider;
  }

  public static MembersInjector<ShoppingOrderPaymentSuccessPresenter> create(Provider<WelfareNetService> welfareNetServiceProvider, Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider) {
    return new ShoppingOrderPaymentSuccessPresenter_MembersInjector(welfareNetServiceProvider, mallNetApiSourceServiceProvider);
  }

  @Override
  public void injectMembers(ShoppingOrderPaymentSuccessPresenter instance) {
    // Rejects a null target with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, welfare service first. The presenter's field
    // names differ from the provider names: netService and mMallNetService.
    instance.netService = welfareNetServiceProvider.get();
    instance.mMallNetService = mallNetApiSourceServiceProvider.get();
  }

}
