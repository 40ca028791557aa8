/*
 * Produces ShoppingOrderLogisticsTrailPresenter objects. get() asks the Context provider for a
 * value, builds a presenter with it, then passes that presenter through the stored members
 * injector and returns it. Each call gives a separate presenter, and create() is a static wrapper
 * around the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingOrderLogisticsTrailPresenter_Factory
    implements Factory<ShoppingOrderLogisticsTrailPresenter> {
  public final MembersInjector<ShoppingOrderLogisticsTrailPresenter>
      shoppingOrderLogisticsTrailPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public ShoppingOrderLogisticsTrailPresenter_Factory(
      MembersInjector<ShoppingOrderLogisticsTrailPresenter>
          shoppingOrderLogisticsTrailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.shoppingOrderLogisticsTrailPresenterMembersInjector =
        shoppingOrderLogisticsTrailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingOrderLogisticsTrailPresenter get() {
    // The injector runs after construction, so fields it sets are not yet available inside the
    // presenter's constructor.
    return MembersInjectors.injectMembers(
        shoppingOrderLogisticsTrailPresenterMembersInjector,
        new ShoppingOrderLogisticsTrailPresenter(contextProvider.get()));
  }

  public static Factory<ShoppingOrderLogisticsTrailPresenter> create(
      MembersInjector<ShoppingOrderLogisticsTrailPresenter>
          shoppingOrderLogisticsTrailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ShoppingOrderLogisticsTrailPresenter_Factory(
        shoppingOrderLogisticsTrailPresenterMembersInjector, contextProvider);
  }
}
