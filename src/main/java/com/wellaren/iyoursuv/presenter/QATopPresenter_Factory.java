/*
 * Creates a new QATopPresenter on each get call from the provided Context, then runs the members
 * injector so the presenter already holds its NetService when returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QATopPresenter_Factory implements Factory<QATopPresenter> {
  private final MembersInjector<QATopPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public QATopPresenter_Factory(
      MembersInjector<QATopPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public QATopPresenter get() {
    QATopPresenter instance = new QATopPresenter(contextProvider.get());
    // Injection has to follow construction because the network field is not a constructor
    // parameter; callers of get never receive an instance without it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QATopPresenter> create(
      MembersInjector<QATopPresenter> membersInjector, Provider<Context> contextProvider) {
    return new QATopPresenter_Factory(membersInjector, contextProvider);
  }
}
