/*
 * Produces LotteryUploadInfoPresenter instances for Dagger. get constructs a new presenter with
 * the context from its provider, then applies the members injector, so both the network service
 * and the tools model are set before the presenter is returned. create only stores the injector
 * and provider for later calls.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LotteryUploadInfoPresenter_Factory implements Factory<LotteryUploadInfoPresenter> {
  public final MembersInjector<LotteryUploadInfoPresenter> membersInjector;
  public final Provider<Context> contextProvider;
  public LotteryUploadInfoPresenter_Factory(
      MembersInjector<LotteryUploadInfoPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }
  @Override
  public LotteryUploadInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LotteryUploadInfoPresenter(contextProvider.get()));
  }
  public static Factory<LotteryUploadInfoPresenter> create(
      MembersInjector<LotteryUploadInfoPresenter> membersInjector, Provider<Context> contextProvider) {  
      return new LotteryUploadInfoPresenter_Factory(membersInjector, contextProvider);
  }
}
