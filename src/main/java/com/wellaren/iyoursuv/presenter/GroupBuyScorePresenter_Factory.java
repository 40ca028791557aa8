/*
 * Builds a GroupBuyScorePresenter on each get() call. It constructs the presenter with a Context
 * from contextProvider, then runs the members injector on it, so carScoreNetService is set when
 * the instance is returned. Nothing is cached, so each get() yields a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupBuyScorePresenter_Factory implements Factory<GroupBuyScorePresenter> {
  public final MembersInjector<GroupBuyScorePresenter> groupBuyScorePresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public GroupBuyScorePresenter_Factory(
      MembersInjector<GroupBuyScorePresenter> groupBuyScorePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.groupBuyScorePresenterMembersInjector = groupBuyScorePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupBuyScorePresenter get() {
    // MembersInjectors.injectMembers injects the fields of the new presenter and then returns that
    // same presenter.
    return MembersInjectors.injectMembers(
        groupBuyScorePresenterMembersInjector, new GroupBuyScorePresenter(contextProvider.get()));
  }

  public static Factory<GroupBuyScorePresenter> create(
      MembersInjector<GroupBuyScorePresenter> groupBuyScorePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new GroupBuyScorePresenter_Factory(groupBuyScorePresenterMembersInjector, contextProvider);
  }
}
