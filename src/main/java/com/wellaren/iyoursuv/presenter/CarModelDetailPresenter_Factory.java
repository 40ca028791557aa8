/*
 * Creates CarModelDetailPresenter objects: get() constructs one with the Context from
 * contextProvider and runs membersInjector on it, so its service field is set before the presenter
 * is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarModelDetailPresenter_Factory implements Factory<CarModelDetailPresenter> {
  public final MembersInjector<CarModelDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarModelDetailPresenter_Factory(
      MembersInjector<CarModelDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarModelDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CarModelDetailPresenter(contextProvider.get()));
  }

  /**
   * Static way to build the factory, the same as calling the constructor.
   */
  public static Factory<CarModelDetailPresenter> create(
      MembersInjector<CarModelDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarModelDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
