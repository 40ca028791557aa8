/*
 * Produces LotteryPresenter instances for Dagger. get builds a new presenter from the Context
 * provider, then runs the members injector on it, so both service fields are filled before the
 * instance is returned. The static create method only wraps its two arguments; nothing is resolved
 * until get is called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LotteryPresenter_Factory implements Factory<LotteryPresenter> {
  public final MembersInjector<LotteryPresenter> membersInjector;
  public final Provider<Context> contextProvider;
  public LotteryPresenter_Factory(
      MembersInjector<LotteryPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }
  @Override
  public LotteryPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LotteryPresenter(contextProvider.get()));
  }
  public static Factory<LotteryPresenter> create(
      MembersInjector<LotteryPresenter> membersInjector, Provider<Context> contextProvider) {  
      return new LotteryPresenter_Factory(membersInjector, contextProvider);
  }
}
