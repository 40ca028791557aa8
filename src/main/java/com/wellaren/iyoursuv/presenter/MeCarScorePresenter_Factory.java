/*
 * Dagger factory that builds MeCarScorePresenter from a provided Context and then runs the members
 * injector on it. This way the @Inject network service field is set before the presenter is handed
 * out. Each get() call creates a new presenter, and create() only wraps the two arguments.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeCarScorePresenter_Factory
    implements Factory<MeCarScorePresenter> {
  public final MembersInjector<MeCarScorePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MeCarScorePresenter_Factory(
      MembersInjector<MeCarScorePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeCarScorePresenter get() {
    // Constructor first, then field injection; injectMembers returns the same instance it was
    // given, now with carScoreNetService set.
    return MembersInjectors.injectMembers(
        membersInjector, new MeCarScorePresenter(contextProvider.get()));
  }

  public static Factory<MeCarScorePresenter> create(
      MembersInjector<MeCarScorePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MeCarScorePresenter_Factory(membersInjector, contextProvider);
  }
}
