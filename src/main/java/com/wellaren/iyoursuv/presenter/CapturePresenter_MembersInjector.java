/*
 * Fills the three network service fields of a CapturePresenter from separate providers in one
 * injectMembers call, after the factory has constructed the presenter. The constructor and create
 * take the providers in the same fixed order: edit, account, welfare.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.EditNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapturePresenter_MembersInjector implements MembersInjector<CapturePresenter> {
  /**
   * The providers are held for the injector's lifetime and each is queried once per injected
   * presenter.
   */
  public final Provider<EditNetService> editNetServiceProvider;

  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<WelfareNetService> welfareNetServiceProvider;

  public CapturePresenter_MembersInjector(
      Provider<EditNetService> editNetServiceProvider,
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<WelfareNetService> welfareNetServiceProvider) {
    this.editNetServiceProvider = editNetServiceProvider;
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.welfareNetServiceProvider = welfareNetServiceProvider;
  }

  @Override
  public void injectMembers(CapturePresenter instance) {
    // A null instance is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set one after another; if a provider throws, the fields after it stay unset.
    instance.editNetService = editNetServiceProvider.get();
    instance.accountNetService = accountNetServiceProvider.get();
    instance.welfareNetService = welfareNetServiceProvider.get();
  }

  public static MembersInjector<CapturePresenter> create(
      Provider<EditNetService> editNetServiceProvider,
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<WelfareNetService> welfareNetServiceProvider) {
    return new CapturePresenter_MembersInjector(
        editNetServiceProvider, accountNetServiceProvider, welfareNetServiceProvider);
  }
}
