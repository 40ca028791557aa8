/*
 * Produces ShoppingCartPresenter instances. get() builds one with the Context from
 * contextProvider, passes it through the members injector it was given, and returns it. Each get()
 * call yields a new presenter, and create() just wraps the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  public final MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public ShoppingCartPresenter_Factory(
      MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.shoppingCartPresenterMembersInjector = shoppingCartPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingCartPresenter get() {
    // MembersInjectors.injectMembers hands back the instance it injected, so the presenter is
    // returned only after its fields are set.
    return MembersInjectors.injectMembers(
        shoppingCartPresenterMembersInjector, new ShoppingCartPresenter(contextProvider.get()));
  }

  public static Factory<ShoppingCartPresenter> create(
      MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ShoppingCartPresenter_Factory(shoppingCartPresenterMembersInjector, contextProvider);
  }
}
