/*
 * Fills the account network service field of a MePersonPhoneBandThirdPresenter from a provider.
 * This happens either through injectMembers on this injector or through the static helper, which
 * takes the provider directly.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePersonPhoneBandThirdPresenter_MembersInjector implements MembersInjector<MePersonPhoneBandThirdPresenter> {
  private final Provider<AccountNetService> mAccountNetServiceProvider;

  public MePersonPhoneBandThirdPresenter_MembersInjector(Provider<AccountNetService> mAccountNetServiceProvider) {
    this.mAccountNetServiceProvider = mAccountNetServiceProvider;
  }

  @Override
  public void injectMembers(MePersonPhoneBandThirdPresenter instance) {
    // A null presenter is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAccountNetService = mAccountNetServiceProvider.get();
  }

  public static MembersInjector<MePersonPhoneBandThirdPresenter> create(Provider<AccountNetService> mAccountNetServiceProvider) {
    return new MePersonPhoneBandThirdPresenter_MembersInjector(mAccountNetServiceProvider);
  }

  /**
   * Sets only that one field, reading the given provider once per call.
   */
  public static void injectMAccountNetService(MePersonPhoneBandThirdPresenter instance, Provider<AccountNetService> mAccountNetServiceProvider) {
    instance.mAccountNetService = mAccountNetServiceProvider.get();
  }
}
