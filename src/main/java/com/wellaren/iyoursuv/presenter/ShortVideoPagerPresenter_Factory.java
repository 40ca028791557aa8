/*
 * Dagger factory for ShortVideoPagerPresenter. get() constructs a presenter from the provided
 * Context and runs the members injector on it, so its service and model fields are set before it
 * is returned. Each call builds a new instance. create() supplies the injector and Context
 * provider.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShortVideoPagerPresenter_Factory implements Factory<ShortVideoPagerPresenter> {
  public final MembersInjector<ShortVideoPagerPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public ShortVideoPagerPresenter_Factory(
      MembersInjector<ShortVideoPagerPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortVideoPagerPresenter get() {
    // The injector fills six fields after construction, so the constructor itself cannot rely on
    // them.
    return MembersInjectors.injectMembers(
        membersInjector, new ShortVideoPagerPresenter(contextProvider.get()));
  }

  public static Factory<ShortVideoPagerPresenter> create(
      MembersInjector<ShortVideoPagerPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new ShortVideoPagerPresenter_Factory(membersInjector, contextProvider);
  }
}
