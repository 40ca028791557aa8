/*
 * Produces LotteryStatePresenter instances for Dagger. get constructs a new presenter with the
 * context from its provider, then runs the members injector on it and returns the injected
 * instance. A new presenter is built on every get call. create only stores its two arguments.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LotteryStatePresenter_Factory implements Factory<LotteryStatePresenter> {
  public final MembersInjector<LotteryStatePresenter> membersInjector;
  public final Provider<Context> contextProvider;
  public LotteryStatePresenter_Factory(
      MembersInjector<LotteryStatePresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }
  @Override
  public LotteryStatePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LotteryStatePresenter(contextProvider.get()));
  }
  public static Factory<LotteryStatePresenter> create(
      MembersInjector<LotteryStatePresenter> membersInjector, Provider<Context> contextProvider) {  
      return new LotteryStatePresenter_Factory(membersInjector, contextProvider);
  }
}
