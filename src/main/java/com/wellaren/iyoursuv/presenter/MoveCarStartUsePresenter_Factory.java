/*
 * Creates a MoveCarStartUsePresenter from a provided Context and passes it through the members
 * injector before returning it, so its three service fields are set by the time get returns.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoveCarStartUsePresenter_Factory implements Factory<MoveCarStartUsePresenter> {
  public final MembersInjector<MoveCarStartUsePresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public MoveCarStartUsePresenter_Factory(
      MembersInjector<MoveCarStartUsePresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MoveCarStartUsePresenter get() {
    // A new presenter is built and injected on every get call; nothing is cached.
    return MembersInjectors.injectMembers(
        membersInjector, new MoveCarStartUsePresenter(contextProvider.get()));
  }

  public static Factory<MoveCarStartUsePresenter> create(
      MembersInjector<MoveCarStartUsePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MoveCarStartUsePresenter_Factory(membersInjector, contextProvider);
  }
}
