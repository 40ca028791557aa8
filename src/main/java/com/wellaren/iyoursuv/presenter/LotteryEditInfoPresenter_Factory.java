/*
 * Builds a LotteryEditInfoPresenter on each get() call. It constructs the presenter with a Context
 * from contextProvider, then runs the members injector, so groupBuyNetService is set before the
 * instance is returned. Nothing is cached, so each get() yields a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LotteryEditInfoPresenter_Factory implements Factory<LotteryEditInfoPresenter> {
  public final MembersInjector<LotteryEditInfoPresenter> lotteryEditInfoPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public LotteryEditInfoPresenter_Factory(
      MembersInjector<LotteryEditInfoPresenter> lotteryEditInfoPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.lotteryEditInfoPresenterMembersInjector = lotteryEditInfoPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public LotteryEditInfoPresenter get() {
    // MembersInjectors.injectMembers injects the fields of the new presenter and then returns that
    // same presenter.
    return MembersInjectors.injectMembers(
        lotteryEditInfoPresenterMembersInjector, new LotteryEditInfoPresenter(contextProvider.get()));
  }

  public static Factory<LotteryEditInfoPresenter> create(
      MembersInjector<LotteryEditInfoPresenter> lotteryEditInfoPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new LotteryEditInfoPresenter_Factory(lotteryEditInfoPresenterMembersInjector, contextProvider);
  }
}
