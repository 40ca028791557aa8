/*
 * Sets the three @Inject fields of an OrderPresenter from their providers. netService, inherited
 * from the superclass, comes from the WelfareNetService provider; commonNetService and
 * mallNetService come from their own providers. create() is a static shortcut for the constructor
 * and takes the providers in the same order: welfare, common, mall.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenter_MembersInjector
    implements MembersInjector<OrderPresenter> {
  public final Provider<WelfareNetService> welfareNetServiceProvider;

  public final Provider<CommonNetService> commonNetServiceProvider;

  public final Provider<MallNetService> mallNetServiceProvider;

  public OrderPresenter_MembersInjector(
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    this.welfareNetServiceProvider = welfareNetServiceProvider;
    this.commonNetServiceProvider = commonNetServiceProvider;
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call pulls values from the providers again, so any reuse of service
    // instances depends on how the providers are scoped.
    instance.netService = welfareNetServiceProvider.get();
    instance.commonNetService = commonNetServiceProvider.get();
    instance.mallNetService = mallNetServiceProvider.get();
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    return new OrderPresenter_MembersInjector(
        welfareNetServiceProvider, commonNetServiceProvider, mallNetServiceProvider);
  }
}
