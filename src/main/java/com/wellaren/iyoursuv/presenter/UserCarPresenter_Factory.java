package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserCarPresenter_Factory implements Factory<UserCarPresenter> {
  public final MembersInjector<UserCarPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public UserCarPresenter_Factory(
      MembersInjector<UserCarPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserCarPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UserCarPresenter(contextProvider.get()));
  }

  public static Factory<UserCarPresenter> create(
      MembersInjector<UserCarPresenter> membersInjector, Provider<Context> contextProvider) {
    return new UserCarPresenter_Factory(membersInjector, contextProvider);
  }
}
