package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WannaCarLocationSelPresenter_Factory implements Factory<WannaCarLocationSelPresenter> {
  public final MembersInjector<WannaCarLocationSelPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public WannaCarLocationSelPresenter_Factory(
      MembersInjector<WannaCarLocationSelPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public WannaCarLocationSelPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WannaCarLocationSelPresenter(contextProvider.get()));
  }

  public static Factory<WannaCarLocationSelPresenter> create(
      MembersInjector<WannaCarLocationSelPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new WannaCarLocationSelPresenter_Factory(membersInjector, contextProvider);
  }
}
