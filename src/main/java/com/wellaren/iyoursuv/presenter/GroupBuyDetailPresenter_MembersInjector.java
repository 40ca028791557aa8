/*
 * Assigns groupBuyNetService on a GroupBuyDetailPresenter from a provider. The factory applies it
 * to each presenter right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupBuyDetailPresenter_MembersInjector implements MembersInjector<GroupBuyDetailPresenter> {
  public final Provider<GroupBuyNetService> groupBuyNetServiceProvider;

  public GroupBuyDetailPresenter_MembersInjector(Provider<GroupBuyNetService> groupBuyNetServiceProvider) {
    this.groupBuyNetServiceProvider = groupBuyNetServiceProvider;
  }

  @Override
  public void injectMembers(GroupBuyDetailPresenter instance) {
    // A null presenter is rejected with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, replacing any service assigned earlier.
    instance.groupBuyNetService = groupBuyNetServiceProvider.get();
  }

  public static MembersInjector<GroupBuyDetailPresenter> create(Provider<GroupBuyNetService> groupBuyNetServiceProvider) {
    return new GroupBuyDetailPresenter_MembersInjector(groupBuyNetServiceProvider);
  }
}
