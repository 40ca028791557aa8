/*
 * Sets the mall network service field on an OrderReceiveGiftPresenter that is already built,
 * taking a value from the provider on every injectMembers call. Whether that value is shared
 * depends on the provider's scope. The presenter's factory calls this right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderReceiveGiftPresenter_MembersInjector
    implements MembersInjector<OrderReceiveGiftPresenter> {
  public final Provider<MallNetService> mallNetServiceProvider;

  public OrderReceiveGiftPresenter_MembersInjector(
      Provider<MallNetService> mallNetServiceProvider) {
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  public static MembersInjector<OrderReceiveGiftPresenter> create(
      Provider<MallNetService> mallNetServiceProvider) {
    return new OrderReceiveGiftPresenter_MembersInjector(mallNetServiceProvider);
  }

  @Override
  public void injectMembers(OrderReceiveGiftPresenter instance) {
    // Rejects null with an explicit message before the provider is asked or the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mallNetService = mallNetServiceProvider.get();
  }
}
