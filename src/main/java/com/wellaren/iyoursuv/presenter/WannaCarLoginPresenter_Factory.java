package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WannaCarLoginPresenter_Factory implements Factory<WannaCarLoginPresenter> {
  public final MembersInjector<WannaCarLoginPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public WannaCarLoginPresenter_Factory(
      MembersInjector<WannaCarLoginPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public WannaCarLoginPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WannaCarLoginPresenter(contextProvider.get()));
  }

  public static Factory<WannaCarLoginPresenter> create(
      MembersInjector<WannaCarLoginPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new WannaCarLoginPresenter_Factory(membersInjector, contextProvider);
  }
}
