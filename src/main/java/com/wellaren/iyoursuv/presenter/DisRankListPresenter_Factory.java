/*
 * Makes DisRankListPresenter instances for Dagger. get() constructs a presenter with the provided
 * Context, which the presenter keeps for its network check, and then the members injector sets the
 * service that the presenter queries.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DisRankListPresenter_Factory
    implements Factory<DisRankListPresenter> {
  public final MembersInjector<DisRankListPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public DisRankListPresenter_Factory(
      MembersInjector<DisRankListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisRankListPresenter get() {
    // The constructor runs before injection. expNetService therefore stays null until
    // injectMembers has run on the new instance.
    return MembersInjectors.injectMembers(
        membersInjector, new DisRankListPresenter(contextProvider.get()));
  }

  public static Factory<DisRankListPresenter> create(
      MembersInjector<DisRankListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new DisRankListPresenter_Factory(membersInjector, contextProvider);
  }
}
