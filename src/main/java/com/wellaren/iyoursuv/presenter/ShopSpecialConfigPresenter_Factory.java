/*
 * Dagger factory for ShopSpecialConfigPresenter. get() constructs a new presenter with the Context
 * from contextProvider and passes it through membersInjector before returning it, so each call
 * yields a separately injected instance. create only wraps the two arguments.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopSpecialConfigPresenter_Factory implements Factory<ShopSpecialConfigPresenter> {
  public final MembersInjector<ShopSpecialConfigPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public ShopSpecialConfigPresenter_Factory(
      MembersInjector<ShopSpecialConfigPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopSpecialConfigPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ShopSpecialConfigPresenter(contextProvider.get()));
  }

  public static Factory<ShopSpecialConfigPresenter> create(
      MembersInjector<ShopSpecialConfigPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new ShopSpecialConfigPresenter_Factory(membersInjector, contextProvider);
  }
}
