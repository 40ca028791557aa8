/*
 * Creates CarFriendsZonePresenter objects: get() constructs one with the Context from
 * contextProvider and runs membersInjector on it, so its service field is set before the presenter
 * is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarFriendsZonePresenter_Factory implements Factory<CarFriendsZonePresenter> {
  public final MembersInjector<CarFriendsZonePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarFriendsZonePresenter_Factory(
      MembersInjector<CarFriendsZonePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarFriendsZonePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CarFriendsZonePresenter(contextProvider.get()));
  }

  /**
   * Static way to build the factory, the same as calling the constructor.
   */
  public static Factory<CarFriendsZonePresenter> create(
      MembersInjector<CarFriendsZonePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarFriendsZonePresenter_Factory(membersInjector, contextProvider);
  }
}
