/*
 * Gives Dagger CarSameLevelPKPresenter instances: get() builds a presenter with the Context from
 * the provider and passes it through the stored members injector before returning it. create()
 * wraps both dependencies in a new factory, and nothing is cached, so each get() yields a separate
 * presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSameLevelPKPresenter_Factory implements Factory<CarSameLevelPKPresenter> {
  public final MembersInjector<CarSameLevelPKPresenter> carSameLevelPKPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public CarSameLevelPKPresenter_Factory(
      MembersInjector<CarSameLevelPKPresenter> carSameLevelPKPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.carSameLevelPKPresenterMembersInjector = carSameLevelPKPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSameLevelPKPresenter get() {
    // Construction comes before injection, so the constructor receives only the context.
    return MembersInjectors.injectMembers(
        carSameLevelPKPresenterMembersInjector, new CarSameLevelPKPresenter(contextProvider.get()));
  }

  public static Factory<CarSameLevelPKPresenter> create(
      MembersInjector<CarSameLevelPKPresenter> carSameLevelPKPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CarSameLevelPKPresenter_Factory(carSameLevelPKPresenterMembersInjector, contextProvider);
  }
}
