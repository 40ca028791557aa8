/*
 * Injects MallNetService into a ShoppingOrderServicePresenter after construction. injectMembers
 * rejects a null instance with a NullPointerException and then assigns one value from the provider
 * to the presenter's public mallNetService field.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingOrderServicePresenter_MembersInjector implements MembersInjector<ShoppingOrderServicePresenter> {
  public final Provider<MallNetService> mallNetServiceProvider;

  public ShoppingOrderServicePresenter_MembersInjector(
      Provider<MallNetService> mallNetServiceProvider) {
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  public static MembersInjector<ShoppingOrderServicePresenter> create(
      Provider<MallNetService> mallNetServiceProvider) {
    return new ShoppingOrderServicePresenter_MembersInjector(mallNetServiceProvider);
  }

  @Override
  public void injectMembers(ShoppingOrderServicePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() runs on each injection, and sharing depends on the provider's binding.
    instance.mallNetService = mallNetServiceProvider.get();
  }
}
