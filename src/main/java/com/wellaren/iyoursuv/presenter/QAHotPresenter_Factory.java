/*
 * Supplies QAHotPresenter instances. get constructs one with a provided Context, which also pulls
 * the PreferencesImpl singleton, then runs the members injector to set mNetService before
 * returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAHotPresenter_Factory implements Factory<QAHotPresenter> {
  private final MembersInjector<QAHotPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public QAHotPresenter_Factory(
      MembersInjector<QAHotPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public QAHotPresenter get() {
    // Each get yields a fresh presenter, so the page counter is not shared between instances. The
    // refresh timestamps live in preferences and are shared.
    QAHotPresenter instance = new QAHotPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QAHotPresenter> create(
      MembersInjector<QAHotPresenter> membersInjector, Provider<Context> contextProvider) {
    return new QAHotPresenter_Factory(membersInjector, contextProvider);
  }
}
