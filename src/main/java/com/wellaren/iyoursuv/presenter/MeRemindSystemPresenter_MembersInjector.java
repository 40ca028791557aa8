/*
 * Injects NetService into MeRemindSystemPresenter's package-private mNetService field.
 * injectMembers rejects a null target with a NullPointerException; the static injectMNetService
 * assigns the field from a caller-supplied provider without a null check.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeRemindSystemPresenter_MembersInjector
    implements MembersInjector<MeRemindSystemPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public MeRemindSystemPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<MeRemindSystemPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new MeRemindSystemPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(MeRemindSystemPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injected presenter triggers its own provider.get call; the provider's scope decides
    // whether the NetService is shared.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      MeRemindSystemPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}
