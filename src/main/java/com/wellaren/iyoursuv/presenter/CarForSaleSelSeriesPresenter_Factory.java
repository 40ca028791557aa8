/*
 * Dagger factory that hands out CarForSaleSelSeriesPresenter objects. The presenter is created
 * with the Context from contextProvider, then the stored members injector sets carNetService on
 * it, and get returns that injected instance.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarForSaleSelSeriesPresenter_Factory
    implements Factory<CarForSaleSelSeriesPresenter> {
  public final MembersInjector<CarForSaleSelSeriesPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarForSaleSelSeriesPresenter_Factory(
      MembersInjector<CarForSaleSelSeriesPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarForSaleSelSeriesPresenter get() {
    // contextProvider is read on each call and a separate presenter is built every time, so two
    // get calls never return the same object.
    return MembersInjectors.injectMembers(
        membersInjector, new CarForSaleSelSeriesPresenter(contextProvider.get()));
  }

  public static Factory<CarForSaleSelSeriesPresenter> create(
      MembersInjector<CarForSaleSelSeriesPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarForSaleSelSeriesPresenter_Factory(membersInjector, contextProvider);
  }
}
