/*
 * Produces LotteryRecordPresenter instances for Dagger. get creates a new presenter from the
 * Context provider and then applies the members injector, so the returned presenter already has
 * its service field set. The constructor it calls does not keep the context. create simply stores
 * the injector and the provider for later get calls.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LotteryRecordPresenter_Factory implements Factory<LotteryRecordPresenter> {
  public final MembersInjector<LotteryRecordPresenter> membersInjector;
  public final Provider<Context> contextProvider;
  public LotteryRecordPresenter_Factory(
      MembersInjector<LotteryRecordPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }
  @Override
  public LotteryRecordPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LotteryRecordPresenter(contextProvider.get()));
  }
  public static Factory<LotteryRecordPresenter> create(
      MembersInjector<LotteryRecordPresenter> membersInjector, Provider<Context> contextProvider) {  
      return new LotteryRecordPresenter_Factory(membersInjector, contextProvider);
  }
}
