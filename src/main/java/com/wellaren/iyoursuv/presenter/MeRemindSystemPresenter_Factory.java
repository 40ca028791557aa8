/*
 * Dagger factory for MeRemindSystemPresenter. Each get call constructs a new presenter with the
 * provided Context and runs the members injector on it, so every returned instance already has its
 * NetService set. The static create method wraps the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeRemindSystemPresenter_Factory implements Factory<MeRemindSystemPresenter> {
  private final MembersInjector<MeRemindSystemPresenter>
      meRemindSystemPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public MeRemindSystemPresenter_Factory(
      MembersInjector<MeRemindSystemPresenter> meRemindSystemPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // This check applies only with assertions enabled; otherwise a null injector or provider
    // surfaces as an exception in get.
    assert meRemindSystemPresenterMembersInjector != null;
    this.meRemindSystemPresenterMembersInjector = meRemindSystemPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeRemindSystemPresenter get() {
    // The constructor runs first and reads the preferences singleton, and only then is mNetService
    // injected.
    return MembersInjectors.injectMembers(
        meRemindSystemPresenterMembersInjector,
        new MeRemindSystemPresenter(contextProvider.get()));
  }

  public static Factory<MeRemindSystemPresenter> create(
      MembersInjector<MeRemindSystemPresenter> meRemindSystemPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new MeRemindSystemPresenter_Factory(
        meRemindSystemPresenterMembersInjector, contextProvider);
  }
}
