/*
 * Dagger factory for ShortVideoRecordPresenter. get() builds a new presenter from the provided
 * Context and passes it through the members injector before returning it, so each call yields a
 * separate instance. create() is the static constructor that wires the injector and the Context
 * provider.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShortVideoRecordPresenter_Factory implements Factory<ShortVideoRecordPresenter> {
  public final MembersInjector<ShortVideoRecordPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public ShortVideoRecordPresenter_Factory(
      MembersInjector<ShortVideoRecordPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortVideoRecordPresenter get() {
    // injectMembers hands back the same presenter it was given, once injection has run.
    return MembersInjectors.injectMembers(
        membersInjector, new ShortVideoRecordPresenter(contextProvider.get()));
  }

  public static Factory<ShortVideoRecordPresenter> create(
      MembersInjector<ShortVideoRecordPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new ShortVideoRecordPresenter_Factory(membersInjector, contextProvider);
  }
}
