/*
 * Fills ServiceProjectPresenter's welfareNetService field from welfareNetServiceProvider once the
 * presenter exists. A null instance is rejected with NullPointerException. Every injection calls
 * the provider again instead of reusing an earlier result.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceProjectPresenter_MembersInjector implements MembersInjector<ServiceProjectPresenter> {
  public final Provider<WelfareNetService> welfareNetServiceProvider;

  public ServiceProjectPresenter_MembersInjector(Provider<WelfareNetService> welfareNetServiceProvider) {
    this.welfareNetServiceProvider = welfareNetServiceProvider;
  }

  @Override
  public void injectMembers(ServiceProjectPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.welfareNetService = welfareNetServiceProvider.get();
  }

  public static MembersInjector<ServiceProjectPresenter> create(Provider<WelfareNetService> welfareNetServiceProvider) {
    return new ServiceProjectPresenter_MembersInjector(welfareNetServiceProvider);
  }
}
