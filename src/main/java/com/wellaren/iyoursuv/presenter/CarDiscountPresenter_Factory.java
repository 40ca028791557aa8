/*
 * Makes CarDiscountPresenter instances. Each get constructs one with a Context from
 * contextProvider and then runs membersInjector so its two service fields are filled. The caller
 * only ever receives the injected presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarDiscountPresenter_Factory
    implements Factory<CarDiscountPresenter> {
  public final MembersInjector<CarDiscountPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarDiscountPresenter_Factory(
      MembersInjector<CarDiscountPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarDiscountPresenter get() {
    // No caching: a fresh presenter and a fresh Context lookup on every call.
    return MembersInjectors.injectMembers(
        membersInjector, new CarDiscountPresenter(contextProvider.get()));
  }

  /**
   * Wraps both providers and returns the object typed as Factory.
   */
  public static Factory<CarDiscountPresenter> create(
      MembersInjector<CarDiscountPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarDiscountPresenter_Factory(membersInjector, contextProvider);
  }
}
