/*
 * Creates GroupBuyGuessLikePresenter objects. get() constructs the presenter with a Context from
 * contextProvider and immediately runs the members injector on it. The presenter is returned with
 * groupBuyNetService already set.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupBuyGuessLikePresenter_Factory implements Factory<GroupBuyGuessLikePresenter> {
  public final MembersInjector<GroupBuyGuessLikePresenter> groupBuyGuessLikePresenterMembersInjector;

  /**
   * Read once per get(). The presenter keeps this Context for its connectivity check.
   */
  public final Provider<Context> contextProvider;

  public GroupBuyGuessLikePresenter_Factory(
      MembersInjector<GroupBuyGuessLikePresenter> groupBuyGuessLikePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.groupBuyGuessLikePresenterMembersInjector =
        groupBuyGuessLikePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupBuyGuessLikePresenter get() {
    // A new presenter is built on every call. Injection must follow construction because the
    // service is assigned as a field.
    return MembersInjectors.injectMembers(
        groupBuyGuessLikePresenterMembersInjector,
        new GroupBuyGuessLikePresenter(contextProvider.get()));
  }

  /**
   * Static convenience method that only wraps the constructor.
   */
  public static Factory<GroupBuyGuessLikePresenter> create(
      MembersInjector<GroupBuyGuessLikePresenter> groupBuyGuessLikePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return
        new GroupBuyGuessLikePresenter_Factory(
            groupBuyGuessLikePresenterMembersInjector, contextProvider);
  }
}
