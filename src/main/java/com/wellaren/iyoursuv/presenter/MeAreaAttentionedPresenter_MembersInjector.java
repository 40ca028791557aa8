/*
 * Sets MeAreaAttentionedPresenter's package-private mNetService field from a NetService provider.
 * injectMembers throws on a null instance, while the static injectMNetService sets the field on
 * the given instance with the given provider and has no such check.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeAreaAttentionedPresenter_MembersInjector
    implements MembersInjector<MeAreaAttentionedPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public MeAreaAttentionedPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<MeAreaAttentionedPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new MeAreaAttentionedPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(MeAreaAttentionedPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider once per injected instance; whether instances share one NetService
    // depends on the provider's scope.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      MeAreaAttentionedPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}
