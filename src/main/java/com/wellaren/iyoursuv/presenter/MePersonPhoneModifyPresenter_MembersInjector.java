/*
 * Fills the two network service fields of MePersonPhoneModifyPresenter from their providers, the
 * common service first and then the account service. The two static helpers each set one field
 * from a given provider, without the null check that injectMembers makes.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePersonPhoneModifyPresenter_MembersInjector implements MembersInjector<MePersonPhoneModifyPresenter> {
  private final Provider<CommonNetService> mCommonNetServiceProvider;

  private final Provider<AccountNetService> mAccountNetServiceProvider;

  public MePersonPhoneModifyPresenter_MembersInjector(Provider<CommonNetService> mCommonNetServiceProvider, Provider<AccountNetService> mAccountNetServiceProvider) {
    this.mCommonNetServiceProvider = mCommonNetServiceProvider;
    this.mAccountNetServiceProvider = mAccountNetServiceProvider;
  }

  @Override
  public void injectMembers(MePersonPhoneModifyPresenter instance) {
    // Null is rejected before either provider is asked, so no service is requested for a missing
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; whether it hands back a shared instance depends
    // on how it was bound.
    instance.mCommonNetService = mCommonNetServiceProvider.get();
    instance.mAccountNetService = mAccountNetServiceProvider.get();
  }

  public static MembersInjector<MePersonPhoneModifyPresenter> create(Provider<CommonNetService> mCommonNetServiceProvider, Provider<AccountNetService> mAccountNetServiceProvider) {
    return new MePersonPhoneModifyPresenter_MembersInjector(mCommonNetServiceProvider, mAccountNetServiceProvider);
  }

  public static void injectMAccountNetService(MePersonPhoneModifyPresenter instance, Provider<AccountNetService> mAccountNetServiceProvider) {
    instance.mAccountNetService = mAccountNetServiceProvider.get();
  }

  public static void injectMCommonNetService(MePersonPhoneModifyPresenter instance, Provider<CommonNetService> mCommonNetServiceProvider) {
    instance.mCommonNetService = mCommonNetServiceProvider.get();
  }
}
