/*
 * Fills the resNetService field of an AwardNatureApplyPresenter that has already been constructed,
 * using a value from a provider; the factory calls injectMembers right after constructing the
 * presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.ResNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwardNatureApplyPresenter_MembersInjector
    implements MembersInjector<AwardNatureApplyPresenter> {
  /**
   * Held for the injector's lifetime and queried once per injected presenter.
   */
  public final Provider<ResNetService> resNetServiceProvider;

  public AwardNatureApplyPresenter_MembersInjector(Provider<ResNetService> resNetServiceProvider) {
    this.resNetServiceProvider = resNetServiceProvider;
  }

  @Override
  public void injectMembers(AwardNatureApplyPresenter instance) {
    // A null instance is rejected up front with a NullPointerException, before the provider is
    // asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resNetService = resNetServiceProvider.get();
  }

  public static MembersInjector<AwardNatureApplyPresenter> create(
      Provider<ResNetService> resNetServiceProvider) {
    return new AwardNatureApplyPresenter_MembersInjector(resNetServiceProvider);
  }
}
