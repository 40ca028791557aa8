/*
 * Creates CarFriendGroupDetailPresenter objects: get() builds a new presenter from the Context
 * that contextProvider supplies, then passes it to membersInjector, which sets its service fields
 * before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarFriendGroupDetailPresenter_Factory implements Factory<CarFriendGroupDetailPresenter> {
  public final MembersInjector<CarFriendGroupDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarFriendGroupDetailPresenter_Factory(
      MembersInjector<CarFriendGroupDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarFriendGroupDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CarFriendGroupDetailPresenter(contextProvider.get()));
  }

  /**
   * Static way to build the factory, the same as calling the constructor.
   */
  public static Factory<CarFriendGroupDetailPresenter> create(
      MembersInjector<CarFriendGroupDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarFriendGroupDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
