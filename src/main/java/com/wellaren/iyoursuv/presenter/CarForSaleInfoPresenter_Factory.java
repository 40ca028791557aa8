/*
 * Dagger factory that creates a CarForSaleInfoPresenter with a provided Context and then runs the
 * members injector supplied to create. CarForSaleInfoPresenter_MembersInjector fills carNetService
 * and refCarWXGroupModel, so both fields are set before get returns.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarForSaleInfoPresenter_Factory
    implements Factory<CarForSaleInfoPresenter> {
  public final MembersInjector<CarForSaleInfoPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarForSaleInfoPresenter_Factory(
      MembersInjector<CarForSaleInfoPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarForSaleInfoPresenter get() {
    // Construction comes first and injection second, since the injected fields are not constructor
    // parameters.
    return MembersInjectors.injectMembers(
        membersInjector, new CarForSaleInfoPresenter(contextProvider.get()));
  }

  public static Factory<CarForSaleInfoPresenter> create(
      MembersInjector<CarForSaleInfoPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarForSaleInfoPresenter_Factory(membersInjector, contextProvider);
  }
}
