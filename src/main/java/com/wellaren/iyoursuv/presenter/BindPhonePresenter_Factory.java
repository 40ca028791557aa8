/*
 * Dagger factory that builds a BindPhonePresenter from the provided Context, then injects its
 * fields through membersInjector before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  public final MembersInjector<BindPhonePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public BindPhonePresenter_Factory(
      MembersInjector<BindPhonePresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // The constructor builds the countdown timer using only the Context, while accountNetService
    // arrives later, in injectMembers.
    return MembersInjectors.injectMembers(
        membersInjector, new BindPhonePresenter(contextProvider.get()));
  }

  public static Factory<BindPhonePresenter> create(
      MembersInjector<BindPhonePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new BindPhonePresenter_Factory(membersInjector, contextProvider);
  }
}
