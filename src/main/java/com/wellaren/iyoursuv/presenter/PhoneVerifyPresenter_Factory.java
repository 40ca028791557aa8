/*
 * Builds PhoneVerifyPresenter for Dagger. Construction with the provided Context also creates its
 * countdown timer, and the members injector then sets mNetService.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerifyPresenter_Factory implements Factory<PhoneVerifyPresenter> {
  private final MembersInjector<PhoneVerifyPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public PhoneVerifyPresenter_Factory(
      MembersInjector<PhoneVerifyPresenter> membersInjector, Provider<Context> contextProvider) {
    // These null checks take effect only with JVM assertions on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneVerifyPresenter get() {
    PhoneVerifyPresenter instance = new PhoneVerifyPresenter(contextProvider.get());
    // mNetService stays null until this injection step.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhoneVerifyPresenter> create(
      MembersInjector<PhoneVerifyPresenter> membersInjector, Provider<Context> contextProvider) {
    // Static creation helper that pairs the injector with the context provider.
    return new PhoneVerifyPresenter_Factory(membersInjector, contextProvider);
  }
}
