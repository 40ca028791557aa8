/*
 * Builds CarScoreAddPresenter instances for dependency injection: each get() takes a Context from
 * its provider, constructs the presenter, then fills its injected fields before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarScoreAddPresenter_Factory implements Factory<CarScoreAddPresenter> {
  public final MembersInjector<CarScoreAddPresenter> carScoreAddPresenterMembersInjector;
  public final Provider<Context> contextProvider;

  public CarScoreAddPresenter_Factory(
      MembersInjector<CarScoreAddPresenter> carScoreAddPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.carScoreAddPresenterMembersInjector = carScoreAddPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarScoreAddPresenter get() {
    // injectMembers runs the members injector on the new instance and returns that same instance,
    // so get() only returns a presenter whose service fields have been set.
    return MembersInjectors.injectMembers(
        carScoreAddPresenterMembersInjector, new CarScoreAddPresenter(contextProvider.get()));
  }

  /**
   * Returns a new factory over the given injector and provider each time it is called.
   */
  public static Factory<CarScoreAddPresenter> create(
      MembersInjector<CarScoreAddPresenter> carScoreAddPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CarScoreAddPresenter_Factory(
        carScoreAddPresenterMembersInjector, contextProvider);
  }
}
