/*
 * Builds CarPriceQuesInfoEditPresenter by calling its constructor with a Context from the
 * provider, then handing it to the members injector so its NetService field is filled before
 * anyone uses it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarPriceQuesInfoEditPresenter_Factory implements Factory<CarPriceQuesInfoEditPresenter> {
  private final MembersInjector<CarPriceQuesInfoEditPresenter> carPriceQuesInfoEditPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public CarPriceQuesInfoEditPresenter_Factory(
      MembersInjector<CarPriceQuesInfoEditPresenter> carPriceQuesInfoEditPresenterMembersInjector,
      Provider<Context> contextProvider) {  
    assert carPriceQuesInfoEditPresenterMembersInjector != null;
    this.carPriceQuesInfoEditPresenterMembersInjector = carPriceQuesInfoEditPresenterMembersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarPriceQuesInfoEditPresenter get() {  
    // A new presenter is made on each call with a fresh contextProvider.get(), and injection
    // happens before it is returned.
    return MembersInjectors.injectMembers(carPriceQuesInfoEditPresenterMembersInjector, new CarPriceQuesInfoEditPresenter(contextProvider.get()));
  }

  /**
   * Wraps the two arguments in a new factory. The asserts in the constructor reject null arguments
   * only when assertions are enabled.
   */
  public static Factory<CarPriceQuesInfoEditPresenter> create(
      MembersInjector<CarPriceQuesInfoEditPresenter> carPriceQuesInfoEditPresenterMembersInjector,
      Provider<Context> contextProvider) {  
    return new CarPriceQuesInfoEditPresenter_Factory(carPriceQuesInfoEditPresenterMembersInjector, contextProvider);
  }
}
