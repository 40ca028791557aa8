/*
 * Fills the injectable field of a MeSettingPresenter: injectMembers assigns commonNetService from
 * the provider, asking it for a value on every call, and create() is the static entry point that
 * builds this injector from a provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CommonNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeSettingPresenter_MembersInjector implements MembersInjector<MeSettingPresenter> {
  public final Provider<CommonNetService> commonNetServiceProvider;

  public MeSettingPresenter_MembersInjector(
      Provider<CommonNetService> commonNetServiceProvider) {
    this.commonNetServiceProvider = commonNetServiceProvider;
  }

  @Override
  public void injectMembers(MeSettingPresenter instance) {
    // A null target fails fast with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonNetService = commonNetServiceProvider.get();
  }

  public static MembersInjector<MeSettingPresenter> create(
      Provider<CommonNetService> commonNetServiceProvider) {
    return new MeSettingPresenter_MembersInjector(commonNetServiceProvider);
  }
}
