/*
 * Creates a new QATopYesterdayPresenter on each get call from the provided Context, then injects
 * its members so the returned presenter already holds its NetService.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QATopYesterdayPresenter_Factory implements Factory<QATopYesterdayPresenter> {
  private final MembersInjector<QATopYesterdayPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public QATopYesterdayPresenter_Factory(
      MembersInjector<QATopYesterdayPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public QATopYesterdayPresenter get() {
    QATopYesterdayPresenter instance = new QATopYesterdayPresenter(contextProvider.get());
    // Without this step mNetService would stay null, and the first online loadData would throw
    // when it sends its request.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QATopYesterdayPresenter> create(
      MembersInjector<QATopYesterdayPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new QATopYesterdayPresenter_Factory(membersInjector, contextProvider);
  }
}
