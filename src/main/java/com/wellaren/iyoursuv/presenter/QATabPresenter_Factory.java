/*
 * Produces QATabPresenter instances by constructing one with the Context from contextProvider,
 * which also fixes the page size at 15, then running membersInjector to fill netService before
 * returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QATabPresenter_Factory implements Factory<QATabPresenter> {
  public final MembersInjector<QATabPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public QATabPresenter_Factory(
      MembersInjector<QATabPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public QATabPresenter get() {
    // Every call creates a new presenter, so sort type, status filter and paging cursor start
    // fresh.
    return MembersInjectors.injectMembers(
        membersInjector, new QATabPresenter(contextProvider.get()));
  }

  public static Factory<QATabPresenter> create(
      MembersInjector<QATabPresenter> membersInjector, Provider<Context> contextProvider) {
    return new QATabPresenter_Factory(membersInjector, contextProvider);
  }
}
