/*
 * Supplies QAListPresenter instances: get() builds one with a Context from contextProvider, then
 * runs membersInjector on it so the injected netService is set before the caller receives it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QAListPresenter_Factory implements Factory<QAListPresenter> {
  public final MembersInjector<QAListPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public QAListPresenter_Factory(
      MembersInjector<QAListPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public QAListPresenter get() {
    // Without the injector pass, netService would stay null and loadBanners would fail on its
    // first networked call.
    return MembersInjectors.injectMembers(membersInjector, new QAListPresenter(contextProvider.get()));
  }

  public static Factory<QAListPresenter> create(
      MembersInjector<QAListPresenter> membersInjector, Provider<Context> contextProvider) {
    return new QAListPresenter_Factory(membersInjector, contextProvider);
  }
}
