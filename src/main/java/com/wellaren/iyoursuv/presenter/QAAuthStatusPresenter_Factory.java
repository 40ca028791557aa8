/*
 * Builds QAAuthStatusPresenter instances for injection. get creates one with a Context from the
 * provider, then hands it to the members injector so mAuthStatusModel is set before the instance
 * is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAAuthStatusPresenter_Factory implements Factory<QAAuthStatusPresenter> {
  private final MembersInjector<QAAuthStatusPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public QAAuthStatusPresenter_Factory(
      MembersInjector<QAAuthStatusPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public QAAuthStatusPresenter get() {
    // A new presenter is constructed on each get call. The injector must run before returning,
    // because loadAuthStatusData dereferences mAuthStatusModel.
    QAAuthStatusPresenter instance = new QAAuthStatusPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QAAuthStatusPresenter> create(
      MembersInjector<QAAuthStatusPresenter> membersInjector, Provider<Context> contextProvider) {
    return new QAAuthStatusPresenter_Factory(membersInjector, contextProvider);
  }
}
