/*
 * Sets UserModel's AccountNetService field on an existing instance. A null instance is rejected
 * with a NullPointerException before the provider is used.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserModel_MembersInjector implements MembersInjector<UserModel> {
  public final Provider<AccountNetService> mAccountNetServiceProvider;

  public UserModel_MembersInjector(Provider<AccountNetService> mAccountNetServiceProvider) {
    this.mAccountNetServiceProvider = mAccountNetServiceProvider;
  }

  public static MembersInjector<UserModel> create(Provider<AccountNetService> mAccountNetServiceProvider) {
    return new UserModel_MembersInjector(mAccountNetServiceProvider);
  }

  @Override
  public void injectMembers(UserModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites the service the UserModel constructor created, so getCurrUserInfoNetAndLocalById
    // calls through the provider's instance.
    instance.mAccountNetService = mAccountNetServiceProvider.get();
  }
}
