/*
 * Produces FindBossCutPricePresenter instances. get() constructs one with the Context from
 * contextProvider and passes it through membersInjector, which sets its injected fields before the
 * object is returned. Each get() call builds a new presenter, and create() is a static wrapper
 * around the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindBossCutPricePresenter_Factory
    implements Factory<FindBossCutPricePresenter> {
  public final MembersInjector<FindBossCutPricePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public FindBossCutPricePresenter_Factory(
      MembersInjector<FindBossCutPricePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FindBossCutPricePresenter get() {
    // Construction comes first and field injection second, so injected values are not available
    // inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new FindBossCutPricePresenter(contextProvider.get()));
  }

  public static Factory<FindBossCutPricePresenter> create(
      MembersInjector<FindBossCutPricePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new FindBossCutPricePresenter_Factory(membersInjector, contextProvider);
  }
}
