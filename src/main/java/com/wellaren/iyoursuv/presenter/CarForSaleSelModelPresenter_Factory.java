/*
 * Dagger factory that produces CarForSaleSelModelPresenter instances. Each get call builds one
 * from the current value of the Context provider, then applies the members injector so its
 * carNetService field is populated before return. create wraps the injector and the Context
 * provider into a new factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarForSaleSelModelPresenter_Factory
    implements Factory<CarForSaleSelModelPresenter> {
  public final MembersInjector<CarForSaleSelModelPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarForSaleSelModelPresenter_Factory(
      MembersInjector<CarForSaleSelModelPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarForSaleSelModelPresenter get() {
    // The injector needs an existing instance, so the constructor runs inside this call first and
    // the injected result is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new CarForSaleSelModelPresenter(contextProvider.get()));
  }

  public static Factory<CarForSaleSelModelPresenter> create(
      MembersInjector<CarForSaleSelModelPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarForSaleSelModelPresenter_Factory(membersInjector, contextProvider);
  }
}
