/*
 * Creates a MeAreaAttentionedPresenter for Dagger on each get call. It builds a new presenter from
 * the current Context, then fills its injected fields through the members injector and returns
 * that same instance. The static create method is shorthand for the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeAreaAttentionedPresenter_Factory implements Factory<MeAreaAttentionedPresenter> {
  private final MembersInjector<MeAreaAttentionedPresenter> meAreaAttentionedPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public MeAreaAttentionedPresenter_Factory(
      MembersInjector<MeAreaAttentionedPresenter> meAreaAttentionedPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument fails
    // later, inside get.
    assert meAreaAttentionedPresenterMembersInjector != null;
    this.meAreaAttentionedPresenterMembersInjector = meAreaAttentionedPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeAreaAttentionedPresenter get() {
    // Construction happens before injection, so mNetService is still null while the presenter's
    // constructor runs.
    return MembersInjectors.injectMembers(
        meAreaAttentionedPresenterMembersInjector, new MeAreaAttentionedPresenter(contextProvider.get()));
  }

  public static Factory<MeAreaAttentionedPresenter> create(
      MembersInjector<MeAreaAttentionedPresenter> meAreaAttentionedPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new MeAreaAttentionedPresenter_Factory(
        meAreaAttentionedPresenterMembersInjector, contextProvider);
  }
}
