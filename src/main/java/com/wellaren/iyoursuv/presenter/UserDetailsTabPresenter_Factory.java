package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserDetailsTabPresenter_Factory implements Factory<UserDetailsTabPresenter> {
  public final MembersInjector<UserDetailsTabPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public UserDetailsTabPresenter_Factory(
      MembersInjector<UserDetailsTabPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDetailsTabPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UserDetailsTabPresenter(contextProvider.get()));
  }

  public static Factory<UserDetailsTabPresenter> create(
      MembersInjector<UserDetailsTabPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new UserDetailsTabPresenter_Factory(membersInjector, contextProvider);
  }
}
