/*
 * Supplies CarFriendClubOpenPresenter instances for Dagger. get() creates a presenter from the
 * Context provider and then applies the members injector, so the returned object already has its
 * NetService. Every call to get() creates a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarFriendClubOpenPresenter_Factory
    implements Factory<CarFriendClubOpenPresenter> {
  private final MembersInjector<CarFriendClubOpenPresenter>
      carFriendClubOpenPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public CarFriendClubOpenPresenter_Factory(
      MembersInjector<CarFriendClubOpenPresenter> carFriendClubOpenPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // The asserts take effect only with assertions enabled; without them, a null dependency fails
    // only when get() first uses it.
    assert carFriendClubOpenPresenterMembersInjector != null;
    this.carFriendClubOpenPresenterMembersInjector = carFriendClubOpenPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarFriendClubOpenPresenter get() {
    return MembersInjectors.injectMembers(
        carFriendClubOpenPresenterMembersInjector,
        new CarFriendClubOpenPresenter(contextProvider.get()));
  }

  /**
   * Static shortcut that does the same as the constructor with the same two dependencies.
   */
  public static Factory<CarFriendClubOpenPresenter> create(
      MembersInjector<CarFriendClubOpenPresenter> carFriendClubOpenPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CarFriendClubOpenPresenter_Factory(
        carFriendClubOpenPresenterMembersInjector, contextProvider);
  }
}
