/*
 * Builds a LotteryEditAddressPresenter on each get() call. It constructs the presenter with a
 * Context from contextProvider, then runs the members injector, which sets all three network
 * service fields before the instance is returned. Nothing is cached, so each get() yields a new
 * presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LotteryEditAddressPresenter_Factory implements Factory<LotteryEditAddressPresenter> {
  public final MembersInjector<LotteryEditAddressPresenter> lotteryEditAddressPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public LotteryEditAddressPresenter_Factory(
      MembersInjector<LotteryEditAddressPresenter>
          lotteryEditAddressPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.lotteryEditAddressPresenterMembersInjector = lotteryEditAddressPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public LotteryEditAddressPresenter get() {
    // MembersInjectors.injectMembers injects the fields of the new presenter and then returns that
    // same presenter.
    return MembersInjectors.injectMembers(
        lotteryEditAddressPresenterMembersInjector,
        new LotteryEditAddressPresenter(contextProvider.get()));
  }

  public static Factory<LotteryEditAddressPresenter> create(
      MembersInjector<LotteryEditAddressPresenter>
          lotteryEditAddressPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new LotteryEditAddressPresenter_Factory(
        lotteryEditAddressPresenterMembersInjector, contextProvider);
  }
}
