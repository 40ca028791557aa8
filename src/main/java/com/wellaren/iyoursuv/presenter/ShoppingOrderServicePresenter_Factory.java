/*
 * Dagger factory for ShoppingOrderServicePresenter. get() creates a new presenter from the
 * provided Context and passes it through the members injector, so mallNetService is filled before
 * the presenter is handed out. create() is the static method that wires the injector and the
 * Context provider together.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingOrderServicePresenter_Factory implements Factory<ShoppingOrderServicePresenter> {
  public final MembersInjector<ShoppingOrderServicePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public ShoppingOrderServicePresenter_Factory(
      MembersInjector<ShoppingOrderServicePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingOrderServicePresenter get() {
    // Construction must come before injection, because the service is a field rather than a
    // constructor argument.
    return MembersInjectors.injectMembers(
        membersInjector, new ShoppingOrderServicePresenter(contextProvider.get()));
  }

  public static Factory<ShoppingOrderServicePresenter> create(
      MembersInjector<ShoppingOrderServicePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new ShoppingOrderServicePresenter_Factory(membersInjector, contextProvider);
  }
}
