/*
 * Creates GroupBuyNewsPresenter objects. get() builds the presenter with a Context from
 * contextProvider and then runs the members injector on it, so groupBuyNetService is set before
 * the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupBuyNewsPresenter_Factory implements Factory<GroupBuyNewsPresenter> {
  public final MembersInjector<GroupBuyNewsPresenter> groupBuyNewsPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public GroupBuyNewsPresenter_Factory(
      MembersInjector<GroupBuyNewsPresenter> groupBuyNewsPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.groupBuyNewsPresenterMembersInjector = groupBuyNewsPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupBuyNewsPresenter get() {
    // A new presenter is built for every call. The Context is passed in but not kept by the
    // constructor.
    return MembersInjectors.injectMembers(
        groupBuyNewsPresenterMembersInjector,
        new GroupBuyNewsPresenter(contextProvider.get()));
  }

  /**
   * Static shortcut that only wraps the constructor.
   */
  public static Factory<GroupBuyNewsPresenter> create(
      MembersInjector<GroupBuyNewsPresenter> groupBuyNewsPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return
        new GroupBuyNewsPresenter_Factory(groupBuyNewsPresenterMembersInjector, contextProvider);
  }
}
