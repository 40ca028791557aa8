/*
 * Injects netService into a DisHotTopicsPresenter from a Provider. DisHotTopicsPresenter_Factory
 * runs it right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisHotTopicsPresenter_MembersInjector implements MembersInjector<DisHotTopicsPresenter> {
  public final Provider<PlatformNetService> netServiceProvider;

  public DisHotTopicsPresenter_MembersInjector(Provider<PlatformNetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public void injectMembers(DisHotTopicsPresenter instance) {
    // A null instance is rejected explicitly, before any provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only netService is injected; context and topicChooseRequest come from the constructor.
    instance.netService = netServiceProvider.get();
  }

  public static MembersInjector<DisHotTopicsPresenter> create(Provider<PlatformNetService> netServiceProvider) {
      return new DisHotTopicsPresenter_MembersInjector(netServiceProvider);
  }
}
