/*
 * Fills DisHotSortPresenter.netService from a Provider. This is the field-injection step that
 * DisHotSortPresenter_Factory runs after constructing the presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisHotSortPresenter_MembersInjector implements MembersInjector<DisHotSortPresenter> {
  public final Provider<PlatformNetService> netServiceProvider;

  public DisHotSortPresenter_MembersInjector(Provider<PlatformNetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public void injectMembers(DisHotSortPresenter instance) {
    // Rejects null with an explicit NullPointerException before any provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on each injection. Whether presenters share one service depends on
    // the Provider's binding.
    instance.netService = netServiceProvider.get();
  }

  public static MembersInjector<DisHotSortPresenter> create(Provider<PlatformNetService> netServiceProvider) {
      return new DisHotSortPresenter_MembersInjector(netServiceProvider);
  }
}
