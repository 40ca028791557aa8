/*
 * Assigns the two network services of ShoppingOrderModifyAddressPresenter. injectMembers takes one
 * MallNetService and one MallAddressNetService from the providers stored at construction and
 * writes them into the presenter's public fields. It must run after the presenter's constructor
 * and before either load method is called.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingOrderModifyAddressPresenter_MembersInjector implements MembersInjector<ShoppingOrderModifyAddressPresenter> {
  public final Provider<MallNetService> mallNetServiceProvider;

  public final Provider<MallAddressNetService> mallAddressNetServiceProvider;

  public ShoppingOrderModifyAddressPresenter_MembersInjector(Provider<MallNetService> mallNetServiceProvider, Provider<MallAddressNetService> mallAddressNetServiceProvider) {
    this.mallNetServiceProvider = mallNetServiceProvider;
    this.mallAddressNetServiceProvider = mallAddressNetServiceProvider;
  }

  public static MembersInjector<ShoppingOrderModifyAddressPresenter> create(Provider<MallNetService> mallNetServiceProvider, Provider<MallAddressNetService> mallAddressNetServiceProvider) {
    return new ShoppingOrderModifyAddressPresenter_MembersInjector(mallNetServiceProvider, mallAddressNetServiceProvider);
  }

  @Override
  public void injectMembers(ShoppingOrderModifyAddressPresenter instance) {
    // Null targets fail fast with a NullPointerException, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried on every call, in this order: mallNetService first, then
    // mallAddressNetService.
    instance.mallNetService = mallNetServiceProvider.get();
    instance.mallAddressNetService = mallAddressNetServiceProvider.get();
  }

}
