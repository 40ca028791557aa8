/*
 * Dagger factory for MeCoinDetailPresenter. Each get builds a new presenter from the context
 * provider, then runs the members injector so mNetService is set before the instance is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeCoinDetailPresenter_Factory implements Factory<MeCoinDetailPresenter> {
  private final MembersInjector<MeCoinDetailPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public MeCoinDetailPresenter_Factory(
      MembersInjector<MeCoinDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    // Null providers are caught here only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeCoinDetailPresenter get() {
    MeCoinDetailPresenter instance = new MeCoinDetailPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeCoinDetailPresenter> create(
      MembersInjector<MeCoinDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MeCoinDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
