/*
 * Sets the account service field of a TaFriendshipPresenter from its provider. The factory runs it
 * after the constructor has stored the Context.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaFriendshipPresenter_MembersInjector
    implements MembersInjector<TaFriendshipPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public TaFriendshipPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(TaFriendshipPresenter instance) {
    // A null instance is rejected before the provider is asked for a service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection; whether presenters share one service instance
    // depends on that provider.
    instance.accountNetService = accountNetServiceProvider.get();
  }

  public static MembersInjector<TaFriendshipPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider) {
    return new TaFriendshipPresenter_MembersInjector(accountNetServiceProvider);
  }
}
