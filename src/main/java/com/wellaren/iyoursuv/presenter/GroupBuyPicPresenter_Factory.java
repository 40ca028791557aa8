/*
 * Builds a GroupBuyPicPresenter on each get() call. It constructs the presenter with a Context
 * taken from contextProvider, then runs the members injector on it, so netService is already
 * filled when the instance is returned. Nothing is cached, so each get() yields a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupBuyPicPresenter_Factory implements Factory<GroupBuyPicPresenter> {
  public final MembersInjector<GroupBuyPicPresenter> groupBuyPicPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public GroupBuyPicPresenter_Factory(
      MembersInjector<GroupBuyPicPresenter> groupBuyPicPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.groupBuyPicPresenterMembersInjector = groupBuyPicPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupBuyPicPresenter get() {
    // MembersInjectors.injectMembers injects the fields of the new instance and then returns that
    // same instance.
    return MembersInjectors.injectMembers(
        groupBuyPicPresenterMembersInjector, new GroupBuyPicPresenter(contextProvider.get()));
  }

  public static Factory<GroupBuyPicPresenter> create(
      MembersInjector<GroupBuyPicPresenter> groupBuyPicPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new GroupBuyPicPresenter_Factory(groupBuyPicPresenterMembersInjector, contextProvider);
  }
}
