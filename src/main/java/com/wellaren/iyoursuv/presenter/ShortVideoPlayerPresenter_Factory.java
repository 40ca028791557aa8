/*
 * Dagger factory for ShortVideoPlayerPresenter. get() builds a new presenter from the provided
 * Context and passes it through the members injector, so dataCenterNetService is set before the
 * instance is returned. create() is the static entry point that pairs the injector with the
 * Context provider.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShortVideoPlayerPresenter_Factory implements Factory<ShortVideoPlayerPresenter> {
  public final MembersInjector<ShortVideoPlayerPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public ShortVideoPlayerPresenter_Factory(
      MembersInjector<ShortVideoPlayerPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortVideoPlayerPresenter get() {
    // The presenter is created first and injected afterwards, so its field is unset inside the
    // constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new ShortVideoPlayerPresenter(contextProvider.get()));
  }

  public static Factory<ShortVideoPlayerPresenter> create(
      MembersInjector<ShortVideoPlayerPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new ShortVideoPlayerPresenter_Factory(membersInjector, contextProvider);
  }
}
