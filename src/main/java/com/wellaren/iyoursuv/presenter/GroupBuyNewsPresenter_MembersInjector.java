/*
 * Assigns groupBuyNetService on a GroupBuyNewsPresenter from a provider. The factory applies it to
 * each presenter right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupBuyNewsPresenter_MembersInjector implements MembersInjector<GroupBuyNewsPresenter> {
  public final Provider<GroupBuyNetService> groupBuyNetServiceProvider;

  public GroupBuyNewsPresenter_MembersInjector(Provider<GroupBuyNetService> groupBuyNetServiceProvider) {
    this.groupBuyNetServiceProvider = groupBuyNetServiceProvider;
  }

  @Override
  public void injectMembers(GroupBuyNewsPresenter instance) {
    // A null presenter is rejected with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, and the result replaces any earlier service.
    instance.groupBuyNetService = groupBuyNetServiceProvider.get();
  }

  public static MembersInjector<GroupBuyNewsPresenter> create(Provider<GroupBuyNetService> groupBuyNetServiceProvider) {
    return new GroupBuyNewsPresenter_MembersInjector(groupBuyNetServiceProvider);
  }
}
