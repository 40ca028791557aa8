/*
 * Builds ShoppingOrderRefundAndChangeGoodsPresenter instances for Dagger. get() calls the Context
 * constructor with contextProvider's value, then runs the stored members injector to set
 * mallNetService and toolsModel.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingOrderRefundAndChangeGoodsPresenter_Factory implements Factory<ShoppingOrderRefundAndChangeGoodsPresenter> {
  public final MembersInjector<ShoppingOrderRefundAndChangeGoodsPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public ShoppingOrderRefundAndChangeGoodsPresenter_Factory(MembersInjector<ShoppingOrderRefundAndChangeGoodsPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingOrderRefundAndChangeGoodsPresenter get() {
    // The constructor reads the uid and fills goodsDetailRequest before injection happens, so it
    // must not depend on the injected fields.
    return MembersInjectors.injectMembers(
        membersInjector, new ShoppingOrderRefundAndChangeGoodsPresenter(contextProvider.get()));
  }

  public static Factory<ShoppingOrderRefundAndChangeGoodsPresenter> create(MembersInjector<ShoppingOrderRefundAndChangeGoodsPresenter> membersInjector, Provider<Context> contextProvider) {
    return new ShoppingOrderRefundAndChangeGoodsPresenter_Factory(membersInjector, contextProvider);
  }
}
