/*
 * Assigns the accountNetService field of FavoritePickPresenter from its provider once the
 * presenter has been constructed; the factory runs this for every instance it creates.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritePickPresenter_MembersInjector
    implements MembersInjector<FavoritePickPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public FavoritePickPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(FavoritePickPresenter instance) {
    // A null target is refused with an explicit NullPointerException before the provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked each time, so service sharing between presenters follows the
    // provider's scope.
    instance.accountNetService = accountNetServiceProvider.get();
  }

  public static MembersInjector<FavoritePickPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider) {
    return new FavoritePickPresenter_MembersInjector(accountNetServiceProvider);
  }
}
