/*
 * Fills DisTopicTotalPresenter.netService from a Provider. DisTopicTotalPresenter_Factory runs it
 * after constructing each presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisTopicTotalPresenter_MembersInjector implements MembersInjector<DisTopicTotalPresenter> {
  public final Provider<PlatformNetService> netServiceProvider;

  public DisTopicTotalPresenter_MembersInjector(Provider<PlatformNetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public void injectMembers(DisTopicTotalPresenter instance) {
    // A null instance is rejected with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only netService is set here; postListRequest stays null until the first online loadPosts
    // call.
    instance.netService = netServiceProvider.get();
  }

  public static MembersInjector<DisTopicTotalPresenter> create(Provider<PlatformNetService> netServiceProvider) {
      return new DisTopicTotalPresenter_MembersInjector(netServiceProvider);
  }
}
