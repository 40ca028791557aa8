/*
 * Produces CarDealerShopPresenter objects. The constructor gets a Context from contextProvider,
 * then membersInjector sets the injected fields before get returns. Every get call yields a new
 * presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarDealerShopPresenter_Factory
    implements Factory<CarDealerShopPresenter> {
  public final MembersInjector<CarDealerShopPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarDealerShopPresenter_Factory(
      MembersInjector<CarDealerShopPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarDealerShopPresenter get() {
    // injectMembers applies the injector and returns the same instance, so the whole sequence fits
    // one expression.
    return MembersInjectors.injectMembers(
        membersInjector, new CarDealerShopPresenter(contextProvider.get()));
  }

  /**
   * Static helper that builds the factory and exposes it only through the Factory interface.
   */
  public static Factory<CarDealerShopPresenter> create(
      MembersInjector<CarDealerShopPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarDealerShopPresenter_Factory(membersInjector, contextProvider);
  }
}
