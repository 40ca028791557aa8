/*
 * Fills the netService field of an already constructed GroupBuyPicPresenter, taking a value from
 * its provider once per injectMembers call. The static create method is a shorthand for the
 * constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupBuyPicPresenter_MembersInjector implements MembersInjector<GroupBuyPicPresenter> {
  public final Provider<GroupBuyNetService> netServiceProvider;

  public GroupBuyPicPresenter_MembersInjector(Provider<GroupBuyNetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public void injectMembers(GroupBuyPicPresenter instance) {
    // A null target is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.netService = netServiceProvider.get();
  }

  public static MembersInjector<GroupBuyPicPresenter> create(
      Provider<GroupBuyNetService> netServiceProvider) {
    return new GroupBuyPicPresenter_MembersInjector(netServiceProvider);
  }
}
