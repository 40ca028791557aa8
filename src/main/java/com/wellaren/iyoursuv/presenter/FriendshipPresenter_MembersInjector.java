/*
 * Fills FriendshipPresenter's accountNetService field from its provider on each injectMembers
 * call. A null presenter throws NullPointerException.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendshipPresenter_MembersInjector
    implements MembersInjector<FriendshipPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public FriendshipPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(FriendshipPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both loadUserList and toggleFollow dereference this field, so injection must happen before
    // either is called.
    instance.accountNetService = accountNetServiceProvider.get();
  }

  public static MembersInjector<FriendshipPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider) {
    return new FriendshipPresenter_MembersInjector(accountNetServiceProvider);
  }
}
