/*
 * Creates DealerShopWholePricePresenter instances: each is constructed with a Context from
 * contextProvider, then passed through membersInjector so that its CarNetService field is filled
 * before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerShopWholePricePresenter_Factory implements
    Factory<DealerShopWholePricePresenter> {
  /**
   * Runs after construction and sets the fields that the constructor does not set.
   */
  public final MembersInjector<DealerShopWholePricePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public DealerShopWholePricePresenter_Factory(
      MembersInjector<DealerShopWholePricePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DealerShopWholePricePresenter get() {
    // Every get() returns a new, already injected presenter; MembersInjectors.injectMembers gives
    // back the instance it was passed.
    return MembersInjectors.injectMembers(
        membersInjector, new DealerShopWholePricePresenter(contextProvider.get()));
  }

  public static Factory<DealerShopWholePricePresenter> create(
      MembersInjector<DealerShopWholePricePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new DealerShopWholePricePresenter_Factory(membersInjector, contextProvider);
  }
}
