/*
 * Builds MeShopChargeRecordPresenter objects for Dagger: get() calls the constructor with a
 * Context from the provider, then passes the new object to the members injector, so its @Inject
 * fields are filled before it is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeShopChargeRecordPresenter_Factory implements Factory<MeShopChargeRecordPresenter> {
  private final MembersInjector<MeShopChargeRecordPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public MeShopChargeRecordPresenter_Factory(
      MembersInjector<MeShopChargeRecordPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // The asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails when get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeShopChargeRecordPresenter get() {
    MeShopChargeRecordPresenter instance =
        new MeShopChargeRecordPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeShopChargeRecordPresenter> create(
      MembersInjector<MeShopChargeRecordPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MeShopChargeRecordPresenter_Factory(membersInjector, contextProvider);
  }
}
