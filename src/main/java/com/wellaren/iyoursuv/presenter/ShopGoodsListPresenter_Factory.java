/*
 * Dagger factory for ShopGoodsListPresenter. get() constructs the presenter with the Context from
 * contextProvider and then runs membersInjector to fill its service fields before returning it, so
 * each call yields a new, fully injected presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopGoodsListPresenter_Factory implements Factory<ShopGoodsListPresenter> {
  public final MembersInjector<ShopGoodsListPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public ShopGoodsListPresenter_Factory(
      MembersInjector<ShopGoodsListPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopGoodsListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ShopGoodsListPresenter(contextProvider.get()));
  }

  public static Factory<ShopGoodsListPresenter> create(
      MembersInjector<ShopGoodsListPresenter> membersInjector, Provider<Context> contextProvider) {
    return new ShopGoodsListPresenter_Factory(membersInjector, contextProvider);
  }
}
