/*
 * Creates GroupBuyDetailPresenter objects. get() builds the presenter with a Context from
 * contextProvider and then runs the members injector on it. groupBuyNetService is therefore set
 * before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupBuyDetailPresenter_Factory implements Factory<GroupBuyDetailPresenter> {
  public final MembersInjector<GroupBuyDetailPresenter> groupBuyDetailPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public GroupBuyDetailPresenter_Factory(
      MembersInjector<GroupBuyDetailPresenter> groupBuyDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.groupBuyDetailPresenterMembersInjector = groupBuyDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupBuyDetailPresenter get() {
    // A new presenter is built for every call. The constructor keeps the Context, while the
    // network service only arrives through the injection step that follows.
    return MembersInjectors.injectMembers(
        groupBuyDetailPresenterMembersInjector,
        new GroupBuyDetailPresenter(contextProvider.get()));
  }

  /**
   * Static shortcut that only wraps the constructor.
   */
  public static Factory<GroupBuyDetailPresenter> create(
      MembersInjector<GroupBuyDetailPresenter> groupBuyDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return
        new GroupBuyDetailPresenter_Factory(groupBuyDetailPresenterMembersInjector, contextProvider);
  }
}
