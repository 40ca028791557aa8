/*
 * Fills the package-private mNetService field of an AwardVirtualApplyPresenter from a NetService
 * provider, calling the provider's get() on every injection. injectMembers rejects a null instance
 * with an explicit NullPointerException. The static injectMNetService writes the same field
 * without that check. The constructor's null check is a Java assert, so it runs only with
 * assertions enabled.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwardVirtualApplyPresenter_MembersInjector implements MembersInjector<AwardVirtualApplyPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public AwardVirtualApplyPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {  
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<AwardVirtualApplyPresenter> create(Provider<NetService> mNetServiceProvider) {
    return new AwardVirtualApplyPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(AwardVirtualApplyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(AwardVirtualApplyPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}
