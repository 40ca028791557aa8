/*
 * Dagger factory for ShortVideoCutterPresenter. get() builds a new presenter from the provided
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

public final class ShortVideoCutterPresenter_Factory implements Factory<ShortVideoCutterPresenter> {
  public final MembersInjector<ShortVideoCutterPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public ShortVideoCutterPresenter_Factory(
      MembersInjector<ShortVideoCutterPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortVideoCutterPresenter get() {
    // injectMembers returns the same instance it receives, so the freshly built presenter is what
    // callers get.
    return MembersInjectors.injectMembers(
        membersInjector, new ShortVideoCutterPresenter(contextProvider.get()));
  }

  public static Factory<ShortVideoCutterPresenter> create(
      MembersInjector<ShortVideoCutterPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new ShortVideoCutterPresenter_Factory(membersInjector, contextProvider);
  }
}
