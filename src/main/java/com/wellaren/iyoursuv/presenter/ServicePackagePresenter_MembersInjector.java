/*
 * Assigns ServicePackagePresenter's welfareNetService field from welfareNetServiceProvider after
 * construction. A null presenter causes a NullPointerException before the provider is called. Each
 * call queries the provider again, so whether two presenters share a service depends on that
 * provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicePackagePresenter_MembersInjector implements MembersInjector<ServicePackagePresenter> {
  public final Provider<WelfareNetService> welfareNetServiceProvider;

  public ServicePackagePresenter_MembersInjector(Provider<WelfareNetService> welfareNetServiceProvider) {
    this.welfareNetServiceProvider = welfareNetServiceProvider;
  }

  @Override
  public void injectMembers(ServicePackagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.welfareNetService = welfareNetServiceProvider.get();
  }

  public static MembersInjector<ServicePackagePresenter> create(Provider<WelfareNetService> welfareNetServiceProvider) {
    return new ServicePackagePresenter_MembersInjector(welfareNetServiceProvider);
  }
}
