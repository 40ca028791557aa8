/*
 * Assigns groupBuyNetService on a GroupBuyGuessLikePresenter from a provider. The factory calls it
 * straight after constructing each presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupBuyGuessLikePresenter_MembersInjector implements MembersInjector<GroupBuyGuessLikePresenter> {
  public final Provider<GroupBuyNetService> groupBuyNetServiceProvider;

  public GroupBuyGuessLikePresenter_MembersInjector(Provider<GroupBuyNetService> groupBuyNetServiceProvider) {
    this.groupBuyNetServiceProvider = groupBuyNetServiceProvider;
  }

  @Override
  public void injectMembers(GroupBuyGuessLikePresenter instance) {
    // Null instances throw NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any earlier value. Injecting twice replaces the service with a new provider
    // result.
    instance.groupBuyNetService = groupBuyNetServiceProvider.get();
  }

  public static MembersInjector<GroupBuyGuessLikePresenter> create(Provider<GroupBuyNetService> groupBuyNetServiceProvider) {
    return new GroupBuyGuessLikePresenter_MembersInjector(groupBuyNetServiceProvider);
  }
}
