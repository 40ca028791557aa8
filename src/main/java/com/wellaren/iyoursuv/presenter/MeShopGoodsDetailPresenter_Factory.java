/*
 * Builds MeShopGoodsDetailPresenter objects for Dagger: get() constructs one with a Context from
 * the provider, then runs the members injector on it, so mNetService is set before the caller
 * receives it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeShopGoodsDetailPresenter_Factory implements Factory<MeShopGoodsDetailPresenter> {
  private final MembersInjector<MeShopGoodsDetailPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public MeShopGoodsDetailPresenter_Factory(
      MembersInjector<MeShopGoodsDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null provider surfaces
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeShopGoodsDetailPresenter get() {
    MeShopGoodsDetailPresenter instance =
        new MeShopGoodsDetailPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeShopGoodsDetailPresenter> create(
      MembersInjector<MeShopGoodsDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MeShopGoodsDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
