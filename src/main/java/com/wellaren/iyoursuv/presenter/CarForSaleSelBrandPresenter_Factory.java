/*
 * Dagger factory for CarForSaleSelBrandPresenter. get constructs the presenter with a Context from
 * contextProvider and passes it through the supplied members injector, which for this presenter
 * sets carNetService, before handing it back. create and the constructor only store the two
 * dependencies.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarForSaleSelBrandPresenter_Factory
    implements Factory<CarForSaleSelBrandPresenter> {
  public final MembersInjector<CarForSaleSelBrandPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarForSaleSelBrandPresenter_Factory(
      MembersInjector<CarForSaleSelBrandPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarForSaleSelBrandPresenter get() {
    // A new presenter is built on every get call; this factory keeps no cached instance.
    return MembersInjectors.injectMembers(
        membersInjector, new CarForSaleSelBrandPresenter(contextProvider.get()));
  }

  public static Factory<CarForSaleSelBrandPresenter> create(
      MembersInjector<CarForSaleSelBrandPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarForSaleSelBrandPresenter_Factory(membersInjector, contextProvider);
  }
}
