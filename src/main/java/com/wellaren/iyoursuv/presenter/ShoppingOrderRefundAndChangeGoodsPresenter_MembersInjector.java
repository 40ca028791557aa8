/*
 * Sets the injected dependencies of ShoppingOrderRefundAndChangeGoodsPresenter. injectMembers
 * takes a MallNetService and a ToolsModel from the providers given at construction and stores them
 * in the presenter's public fields.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingOrderRefundAndChangeGoodsPresenter_MembersInjector implements MembersInjector<ShoppingOrderRefundAndChangeGoodsPresenter> {
  public final Provider<MallNetService> mallNetServiceProvider;

  public final Provider<ToolsModel> toolsModelProvider;

  public ShoppingOrderRefundAndChangeGoodsPresenter_MembersInjector(Provider<MallNetService> mallNetServiceProvider, Provider<ToolsModel> toolsModelProvider) {
    this.mallNetServiceProvider = mallNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
  }

  public static MembersInjector<ShoppingOrderRefundAndChangeGoodsPresenter> create(Provider<MallNetService> mallNetServiceProvider, Provider<ToolsModel> toolsModelProvider) {
    return new ShoppingOrderRefundAndChangeGoodsPresenter_MembersInjector(mallNetServiceProvider, toolsModelProvider);
  }

  @Override
  public void injectMembers(ShoppingOrderRefundAndChangeGoodsPresenter instance) {
    // A null presenter triggers a NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried on each injection, network service first and tools model second.
    instance.mallNetService = mallNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
  }

}
