/*
 * Dagger factory that constructs MeCarSingleVerifyPresenter with the provided Context and then
 * injects its three @Inject fields before returning it. Each get() yields a new, fully injected
 * presenter. create() only wraps the two arguments in a factory and does no other work.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeCarSingleVerifyPresenter_Factory
    implements Factory<MeCarSingleVerifyPresenter> {
  public final MembersInjector<MeCarSingleVerifyPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MeCarSingleVerifyPresenter_Factory(
      MembersInjector<MeCarSingleVerifyPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeCarSingleVerifyPresenter get() {
    // The constructor sets only context; platformNetService, commonNetService and toolsModel stay
    // null until injectMembers runs here.
    return MembersInjectors.injectMembers(
        membersInjector, new MeCarSingleVerifyPresenter(contextProvider.get()));
  }

  public static Factory<MeCarSingleVerifyPresenter> create(
      MembersInjector<MeCarSingleVerifyPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MeCarSingleVerifyPresenter_Factory(membersInjector, contextProvider);
  }
}
