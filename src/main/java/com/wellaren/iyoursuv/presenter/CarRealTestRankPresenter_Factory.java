/*
 * Supplies CarRealTestRankPresenter instances to Dagger from a Context provider and a members
 * injector, both held in final fields. create() pairs the two in a new factory, and nothing is
 * cached, so each get() yields a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarRealTestRankPresenter_Factory implements Factory<CarRealTestRankPresenter> {
  public final MembersInjector<CarRealTestRankPresenter> carRealTestRankPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public CarRealTestRankPresenter_Factory(
      MembersInjector<CarRealTestRankPresenter> carRealTestRankPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.carRealTestRankPresenterMembersInjector = carRealTestRankPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarRealTestRankPresenter get() {
    // The constructor runs before injection, so fields the injector fills are still unset while
    // the presenter's constructor executes; injectMembers then hands back the same instance.
    return MembersInjectors.injectMembers(
        carRealTestRankPresenterMembersInjector, new CarRealTestRankPresenter(contextProvider.get()));
  }

  public static Factory<CarRealTestRankPresenter> create(
      MembersInjector<CarRealTestRankPresenter> carRealTestRankPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CarRealTestRankPresenter_Factory(
        carRealTestRankPresenterMembersInjector, contextProvider);
  }
}
