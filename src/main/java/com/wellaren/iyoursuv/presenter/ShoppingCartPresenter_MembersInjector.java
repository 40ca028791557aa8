/*
 * Assigns the three network service fields of an existing ShoppingCartPresenter from their
 * providers. The presenter's constructor sets only the Context and the price request, so these
 * fields are null until injectMembers runs, and any request method would fail before then.
 * create() wraps the constructor, taking the three providers in the same order.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartPresenter_MembersInjector implements MembersInjector<ShoppingCartPresenter> {
  public final Provider<MallCartNetService> mallCartNetServiceProvider;
  public final Provider<CommonNetService> commonNetServiceProvider;
  public final Provider<MallNetService> mallNetServiceProvider;

  public ShoppingCartPresenter_MembersInjector(
      Provider<MallCartNetService> mallCartNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    this.mallCartNetServiceProvider = mallCartNetServiceProvider;
    this.commonNetServiceProvider = commonNetServiceProvider;
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  @Override
  public void injectMembers(ShoppingCartPresenter instance) {
    // A null presenter is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, in the order cart, common, mall. Whether
    // instances are shared across presenters is up to the providers.
    instance.mallCartNetService = mallCartNetServiceProvider.get();
    instance.commonNetService = commonNetServiceProvider.get();
    instance.mallNetService = mallNetServiceProvider.get();
  }

  public static MembersInjector<ShoppingCartPresenter> create(
      Provider<MallCartNetService> mallCartNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    return new ShoppingCartPresenter_MembersInjector(
        mallCartNetServiceProvider, commonNetServiceProvider, mallNetServiceProvider);
  }
}
