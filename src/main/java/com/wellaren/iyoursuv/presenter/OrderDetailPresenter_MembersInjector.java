/*
 * Fills the @Inject fields of an OrderDetailPresenter from two providers. netService, declared in
 * the superclass, comes from the WelfareNetService provider, and mallNetService from the
 * MallNetService provider. Each injectMembers call asks both providers for a value, so whether
 * presenters share service instances depends on how those providers are bound.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenter_MembersInjector
    implements MembersInjector<OrderDetailPresenter> {
  public final Provider<WelfareNetService> welfareNetServiceProvider;

  public final Provider<MallNetService> mallNetServiceProvider;

  public OrderDetailPresenter_MembersInjector(
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    this.welfareNetServiceProvider = welfareNetServiceProvider;
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // A null instance is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.netService = welfareNetServiceProvider.get();
    instance.mallNetService = mallNetServiceProvider.get();
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    return new OrderDetailPresenter_MembersInjector(
        welfareNetServiceProvider, mallNetServiceProvider);
  }
}
