/*
 * Builds CarFloorPricePresenter instances for Dagger. get() constructs a new presenter from the
 * provided Context, then runs the members injector on it so mNetService is set before the instance
 * is returned. Each call to get() yields a separate presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarFloorPricePresenter_Factory implements Factory<CarFloorPricePresenter> {
  private final MembersInjector<CarFloorPricePresenter> carFloorPricePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public CarFloorPricePresenter_Factory(
      MembersInjector<CarFloorPricePresenter> carFloorPricePresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument shows up
    // later, in get().
    assert carFloorPricePresenterMembersInjector != null;
    this.carFloorPricePresenterMembersInjector = carFloorPricePresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarFloorPricePresenter get() {
    return MembersInjectors.injectMembers(
        carFloorPricePresenterMembersInjector, new CarFloorPricePresenter(contextProvider.get()));
  }

  public static Factory<CarFloorPricePresenter> create(
      MembersInjector<CarFloorPricePresenter> carFloorPricePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CarFloorPricePresenter_Factory(
        carFloorPricePresenterMembersInjector, contextProvider);
  }
}
