/*
 * Dagger members injector that fills the four service fields of a constructed ShopPresenter from
 * their providers. It runs after the constructor, so ShopPresenter's constructor cannot rely on
 * any of these services.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopPresenter_MembersInjector implements MembersInjector<ShopPresenter> {
  public final Provider<CommonNetService> commonNetServiceProvider;
  public final Provider<MallCartNetService> mallCartNetServiceProvider;
  public final Provider<ExpNetService> expNetServiceProvider;
  public final Provider<MallNetService> mallNetServiceProvider;

  public ShopPresenter_MembersInjector(
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<MallCartNetService> mallCartNetServiceProvider,
      Provider<ExpNetService> expNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    this.commonNetServiceProvider = commonNetServiceProvider;
    this.mallCartNetServiceProvider = mallCartNetServiceProvider;
    this.expNetServiceProvider = expNetServiceProvider;
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  @Override
  public void injectMembers(ShopPresenter instance) {
    // A null target is rejected before any field is set or any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is assigned once per injection from its own provider. Calling injectMembers again
    // on the same presenter replaces all four fields with whatever the providers return then.
    instance.commonNetService = commonNetServiceProvider.get();
    instance.mallCartNetService = mallCartNetServiceProvider.get();
    instance.expNetService = expNetServiceProvider.get();
    instance.mallNetService = mallNetServiceProvider.get();
  }

  public static MembersInjector<ShopPresenter> create(
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<MallCartNetService> mallCartNetServiceProvider,
      Provider<ExpNetService> expNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    return new ShopPresenter_MembersInjector(
        commonNetServiceProvider,
        mallCartNetServiceProvider,
        expNetServiceProvider,
        mallNetServiceProvider);
  }
}
