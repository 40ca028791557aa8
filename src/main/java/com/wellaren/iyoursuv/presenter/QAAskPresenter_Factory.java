/*
 * Builds QAAskPresenter for Dagger. It constructs the presenter with the provided Context and then
 * runs the members injector to set mNetService before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAAskPresenter_Factory implements Factory<QAAskPresenter> {
  private final MembersInjector<QAAskPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public QAAskPresenter_Factory(
      MembersInjector<QAAskPresenter> membersInjector, Provider<Context> contextProvider) {
    // These null checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public QAAskPresenter get() {
    QAAskPresenter instance = new QAAskPresenter(contextProvider.get());
    // Injection follows construction, so mNetService is unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QAAskPresenter> create(
      MembersInjector<QAAskPresenter> membersInjector, Provider<Context> contextProvider) {
    // Static factory method taking the same two dependencies.
    return new QAAskPresenter_Factory(membersInjector, contextProvider);
  }
}
