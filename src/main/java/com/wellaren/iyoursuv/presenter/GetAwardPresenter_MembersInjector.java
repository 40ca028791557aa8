/*
 * Assigns GetAwardPresenter's expNetService from its provider on each injectMembers call, after
 * the constructor has already prepared the request. A null presenter throws NullPointerException.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.ExpNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetAwardPresenter_MembersInjector
    implements MembersInjector<GetAwardPresenter> {
  public final Provider<ExpNetService> expNetServiceProvider;

  public GetAwardPresenter_MembersInjector(Provider<ExpNetService> expNetServiceProvider) {
    this.expNetServiceProvider = expNetServiceProvider;
  }

  @Override
  public void injectMembers(GetAwardPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadAwards uses this field without a null check, so this must run before the first load.
    instance.expNetService = expNetServiceProvider.get();
  }

  public static MembersInjector<GetAwardPresenter> create(
      Provider<ExpNetService> expNetServiceProvider) {
    return new GetAwardPresenter_MembersInjector(expNetServiceProvider);
  }
}
