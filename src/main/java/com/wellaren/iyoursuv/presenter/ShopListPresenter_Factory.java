/*
 * Dagger factory for ShopListPresenter. get() builds a new presenter from the provided Context and
 * then passes it through membersInjector, so mallNetService is set before the instance is
 * returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopListPresenter_Factory implements Factory<ShopListPresenter> {
  public final MembersInjector<ShopListPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public ShopListPresenter_Factory(
      MembersInjector<ShopListPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ShopListPresenter(contextProvider.get()));
  }

  public static Factory<ShopListPresenter> create(
      MembersInjector<ShopListPresenter> membersInjector, Provider<Context> contextProvider) {
    return new ShopListPresenter_Factory(membersInjector, contextProvider);
  }
}
