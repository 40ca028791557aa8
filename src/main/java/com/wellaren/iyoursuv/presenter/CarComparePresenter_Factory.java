/*
 * Creates CarComparePresenter instances. get reads a Context from contextProvider and constructs
 * the presenter with it. It then runs membersInjector on the presenter, so injected fields are
 * filled before the caller receives it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarComparePresenter_Factory
    implements Factory<CarComparePresenter> {
  public final MembersInjector<CarComparePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarComparePresenter_Factory(
      MembersInjector<CarComparePresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarComparePresenter get() {
    // MembersInjectors.injectMembers applies the injector to the instance and returns that same
    // instance, so construction and field injection happen in one expression.
    return MembersInjectors.injectMembers(
        membersInjector, new CarComparePresenter(contextProvider.get()));
  }

  public static Factory<CarComparePresenter> create(
      MembersInjector<CarComparePresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarComparePresenter_Factory(membersInjector, contextProvider);
  }
}
