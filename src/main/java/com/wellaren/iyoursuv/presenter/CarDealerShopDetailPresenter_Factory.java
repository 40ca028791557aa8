/*
 * Builds CarDealerShopDetailPresenter instances. Each get creates one with a Context from
 * contextProvider and passes it through membersInjector so its service fields are set. The same
 * object is returned to the caller, fully injected.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarDealerShopDetailPresenter_Factory
    implements Factory<CarDealerShopDetailPresenter> {
  public final MembersInjector<CarDealerShopDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarDealerShopDetailPresenter_Factory(
      MembersInjector<CarDealerShopDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarDealerShopDetailPresenter get() {
    // The constructor only sees the Context; anything set by the injector is still unset during
    // construction.
    return MembersInjectors.injectMembers(
        membersInjector, new CarDealerShopDetailPresenter(contextProvider.get()));
  }

  /**
   * Creates the factory from its two providers; callers get it back typed as Factory.
   */
  public static Factory<CarDealerShopDetailPresenter> create(
      MembersInjector<CarDealerShopDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarDealerShopDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
