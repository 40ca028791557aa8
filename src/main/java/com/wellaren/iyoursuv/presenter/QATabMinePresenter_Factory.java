/*
 * Creates QATabMinePresenter objects by calling its Context constructor with the value from
 * contextProvider, then passing the new instance through membersInjector, which sets the
 * field-injected netService.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QATabMinePresenter_Factory implements Factory<QATabMinePresenter> {
  public final MembersInjector<QATabMinePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public QATabMinePresenter_Factory(
      MembersInjector<QATabMinePresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public QATabMinePresenter get() {
    // Each get() makes a separate presenter with its own paging cursor and request object, because
    // those are instance fields.
    return MembersInjectors.injectMembers(
        membersInjector, new QATabMinePresenter(contextProvider.get()));
  }

  public static Factory<QATabMinePresenter> create(
      MembersInjector<QATabMinePresenter> membersInjector, Provider<Context> contextProvider) {
    return new QATabMinePresenter_Factory(membersInjector, contextProvider);
  }
}
