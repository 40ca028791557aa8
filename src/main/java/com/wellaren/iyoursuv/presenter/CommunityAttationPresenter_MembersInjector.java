/*
 * Assigns a NetService from a Provider into CommunityAttationPresenter's package-private
 * mNetService field, either through injectMembers or through the static injectMNetService helper.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityAttationPresenter_MembersInjector
    implements MembersInjector<CommunityAttationPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public CommunityAttationPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<CommunityAttationPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new CommunityAttationPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(CommunityAttationPresenter instance) {
    if (instance == null) {
      // injectMembers rejects a null instance with a descriptive NullPointerException. The static
      // helper below performs no check before writing the field.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup happens for each injected presenter. Whether the presenters share
    // one NetService depends on the provider's binding.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      CommunityAttationPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}
