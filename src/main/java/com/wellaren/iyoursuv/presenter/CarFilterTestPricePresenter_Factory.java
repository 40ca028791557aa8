/*
 * Dagger factory for CarFilterTestPricePresenter, whose constructor takes a Context. get builds a
 * new presenter with a Context from contextProvider. It then runs the members injector on the
 * presenter before returning it, so the injected carNetService field is filled by the time the
 * caller receives the presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarFilterTestPricePresenter_Factory
    implements Factory<CarFilterTestPricePresenter> {
  public final MembersInjector<CarFilterTestPricePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarFilterTestPricePresenter_Factory(
      MembersInjector<CarFilterTestPricePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarFilterTestPricePresenter get() {
    // contextProvider.get is called for each instance, so each presenter receives whatever Context
    // the binding supplies at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new CarFilterTestPricePresenter(contextProvider.get()));
  }

  public static Factory<CarFilterTestPricePresenter> create(
      MembersInjector<CarFilterTestPricePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarFilterTestPricePresenter_Factory(membersInjector, contextProvider);
  }
}
