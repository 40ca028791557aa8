/*
 * Injects the network services that ShopAndWelfarePresenter's load methods call through: a welfare
 * service, a mall service and a mall cart service, each from its own Provider. A null presenter is
 * rejected with NullPointerException before any provider is called. The providers are captured
 * once through create() and queried on every injection.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAndWelfarePresenter_MembersInjector implements MembersInjector<ShopAndWelfarePresenter> {
  public final Provider<WelfareNetService> welfareNetServiceProvider;

  public final Provider<MallNetService> mallNetServiceProvider;

  public final Provider<MallCartNetService> mallCartNetServiceProvider;

  public ShopAndWelfarePresenter_MembersInjector(Provider<WelfareNetService> welfareNetServiceProvider, Provider<MallNetService> mallNetServiceProvider, Provider<MallCartNetService> mallCartNetServiceProvider) {
    this.welfareNetServiceProvider = welfareNetServiceProvider;
    this.mallNetServiceProvider = mallNetServiceProvider;
    this.mallCartNetServiceProvider = mallCartNetServiceProvider;
  }

  @Override
  public void injectMembers(ShopAndWelfarePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.netService = welfareNetServiceProvider.get();
    instance.mallNetService = mallNetServiceProvider.get();
    instance.mallCartNetService = mallCartNetServiceProvider.get();
    // welfareNetServiceProvider.get() is called twice, once for the inherited netService field and
    // once for welfareNetService. The two fields refer to the same object only if that provider
    // returns the same instance on each call.
    instance.welfareNetService = welfareNetServiceProvider.get();
  }

  public static MembersInjector<ShopAndWelfarePresenter> create(Provider<WelfareNetService> welfareNetServiceProvider, Provider<MallNetService> mallNetServiceProvider, Provider<MallCartNetService> mallCartNetServiceProvider) {
    return new ShopAndWelfarePresenter_MembersInjector(welfareNetServiceProvider, mallNetServiceProvider, mallCartNetServiceProvider);
  }
}
