/*
 * Supplies DisRankPresenter instances for Dagger. get() constructs a presenter from the Context
 * provider and runs the members injector on it, so that expNetService is set before the presenter
 * is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DisRankPresenter_Factory
    implements Factory<DisRankPresenter> {
  public final MembersInjector<DisRankPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public DisRankPresenter_Factory(
      MembersInjector<DisRankPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisRankPresenter get() {
    // Each call builds and injects a fresh presenter. Nothing is cached between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new DisRankPresenter(contextProvider.get()));
  }

  public static Factory<DisRankPresenter> create(
      MembersInjector<DisRankPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new DisRankPresenter_Factory(membersInjector, contextProvider);
  }
}
