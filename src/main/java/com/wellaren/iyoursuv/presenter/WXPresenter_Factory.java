package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WXPresenter_Factory implements Factory<WXPresenter> {
  public final MembersInjector<WXPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public WXPresenter_Factory(
      MembersInjector<WXPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public WXPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WXPresenter(contextProvider.get()));
  }

  public static Factory<WXPresenter> create(
      MembersInjector<WXPresenter> membersInjector, Provider<Context> contextProvider) {
    return new WXPresenter_Factory(membersInjector, contextProvider);
  }
}
