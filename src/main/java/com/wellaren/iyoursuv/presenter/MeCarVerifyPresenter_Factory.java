/*
 * Dagger factory that creates MeCarVerifyPresenter with the provided Context, which the
 * constructor also hands to ReceiveWelfarePresenter. It then runs the members injector so that
 * both the inherited and the own injected fields are filled. Each get() returns a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeCarVerifyPresenter_Factory implements Factory<MeCarVerifyPresenter> {
  public final MembersInjector<MeCarVerifyPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MeCarVerifyPresenter_Factory(
      MembersInjector<MeCarVerifyPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeCarVerifyPresenter get() {
    // The network fields, including the inherited one, stay null until injectMembers returns the
    // same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new MeCarVerifyPresenter(contextProvider.get()));
  }

  public static Factory<MeCarVerifyPresenter> create(
      MembersInjector<MeCarVerifyPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MeCarVerifyPresenter_Factory(membersInjector, contextProvider);
  }
}
