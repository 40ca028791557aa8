/*
 * Dagger factory for ShopPresenter. get() constructs a new presenter with the Context from
 * contextProvider, then injects its four service fields through membersInjector before returning
 * it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  public final MembersInjector<ShopPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public ShopPresenter_Factory(
      MembersInjector<ShopPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ShopPresenter(contextProvider.get()));
  }

  public static Factory<ShopPresenter> create(
      MembersInjector<ShopPresenter> membersInjector, Provider<Context> contextProvider) {
    return new ShopPresenter_Factory(membersInjector, contextProvider);
  }
}
