/*
 * Creates CarModelSaleDetailPresenter objects: get() constructs one with the Context from
 * contextProvider and runs membersInjector on it, so its service field is set before the presenter
 * is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarModelSaleDetailPresenter_Factory
    implements Factory<CarModelSaleDetailPresenter> {
  public final MembersInjector<CarModelSaleDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarModelSaleDetailPresenter_Factory(
      MembersInjector<CarModelSaleDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarModelSaleDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CarModelSaleDetailPresenter(contextProvider.get()));
  }

  /**
   * Static way to build the factory, the same as calling the constructor.
   */
  public static Factory<CarModelSaleDetailPresenter> create(
      MembersInjector<CarModelSaleDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarModelSaleDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
