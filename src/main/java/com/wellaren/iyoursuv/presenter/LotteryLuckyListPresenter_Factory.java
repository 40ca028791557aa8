/*
 * Builds a LotteryLuckyListPresenter on each get() call. It constructs the presenter with a
 * Context from contextProvider, then runs the members injector, so groupBuyNetService is set
 * before the instance is returned. Nothing is cached, so each get() yields a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LotteryLuckyListPresenter_Factory implements Factory<LotteryLuckyListPresenter> {
  public final MembersInjector<LotteryLuckyListPresenter> lotteryLuckyListPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public LotteryLuckyListPresenter_Factory(
      MembersInjector<LotteryLuckyListPresenter> lotteryLuckyListPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.lotteryLuckyListPresenterMembersInjector = lotteryLuckyListPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public LotteryLuckyListPresenter get() {
    // MembersInjectors.injectMembers injects the fields of the new presenter and then returns that
    // same presenter instance.
    return MembersInjectors.injectMembers(
        lotteryLuckyListPresenterMembersInjector,
        new LotteryLuckyListPresenter(contextProvider.get()));
  }

  public static Factory<LotteryLuckyListPresenter> create(
      MembersInjector<LotteryLuckyListPresenter> lotteryLuckyListPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new LotteryLuckyListPresenter_Factory(
        lotteryLuckyListPresenterMembersInjector, contextProvider);
  }
}
