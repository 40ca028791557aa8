/*
 * Produces MeNotifyCenterPresenter instances for Dagger. get builds one with a Context from the
 * provider and then lets the members injector set its service and model fields; create bundles the
 * two dependencies into a new factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeNotifyCenterPresenter_Factory implements Factory<MeNotifyCenterPresenter> {
  public final MembersInjector<MeNotifyCenterPresenter> meNotifyCenterPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public MeNotifyCenterPresenter_Factory(
      MembersInjector<MeNotifyCenterPresenter> meNotifyCenterPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.meNotifyCenterPresenterMembersInjector = meNotifyCenterPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeNotifyCenterPresenter get() {
    // Because injection follows construction, any code reachable from the constructor, including
    // UnreadPresenter's, sees this class's injected fields still null.
    return MembersInjectors.injectMembers(
        meNotifyCenterPresenterMembersInjector, new MeNotifyCenterPresenter(contextProvider.get()));
  }

  public static Factory<MeNotifyCenterPresenter> create(
      MembersInjector<MeNotifyCenterPresenter> meNotifyCenterPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new MeNotifyCenterPresenter_Factory(
        meNotifyCenterPresenterMembersInjector, contextProvider);
  }
}
