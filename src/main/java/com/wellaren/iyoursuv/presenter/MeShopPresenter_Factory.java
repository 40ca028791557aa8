/*
 * Builds MeShopPresenter objects for Dagger: get() constructs one from the provided Context, then
 * runs the members injector, so mNetService is filled before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeShopPresenter_Factory implements Factory<MeShopPresenter> {
  private final MembersInjector<MeShopPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public MeShopPresenter_Factory(
      MembersInjector<MeShopPresenter> membersInjector, Provider<Context> contextProvider) {
    // The asserts apply only with assertions enabled; otherwise a null provider fails later, in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeShopPresenter get() {
    MeShopPresenter instance = new MeShopPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeShopPresenter> create(
      MembersInjector<MeShopPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MeShopPresenter_Factory(membersInjector, contextProvider);
  }
}
