/*
 * Produces CarFriendClubPresenter instances for Dagger. Each get() constructs a new presenter with
 * the provided Context and passes it through the members injector before returning it, so
 * mNetService is ready for use.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarFriendClubPresenter_Factory implements Factory<CarFriendClubPresenter> {
  private final MembersInjector<CarFriendClubPresenter> carFriendClubPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public CarFriendClubPresenter_Factory(
      MembersInjector<CarFriendClubPresenter> carFriendClubPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise nulls pass here and fail
    // in get().
    assert carFriendClubPresenterMembersInjector != null;
    this.carFriendClubPresenterMembersInjector = carFriendClubPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarFriendClubPresenter get() {
    return MembersInjectors.injectMembers(
        carFriendClubPresenterMembersInjector, new CarFriendClubPresenter(contextProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same injector and Context provider.
   */
  public static Factory<CarFriendClubPresenter> create(
      MembersInjector<CarFriendClubPresenter> carFriendClubPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CarFriendClubPresenter_Factory(
        carFriendClubPresenterMembersInjector, contextProvider);
  }
}
