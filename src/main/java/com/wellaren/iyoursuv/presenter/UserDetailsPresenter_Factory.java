package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserDetailsPresenter_Factory implements Factory<UserDetailsPresenter> {
  public final MembersInjector<UserDetailsPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public UserDetailsPresenter_Factory(
      MembersInjector<UserDetailsPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UserDetailsPresenter(contextProvider.get()));
  }

  public static Factory<UserDetailsPresenter> create(
      MembersInjector<UserDetailsPresenter> membersInjector, Provider<Context> contextProvider) {
    return new UserDetailsPresenter_Factory(membersInjector, contextProvider);
  }
}
