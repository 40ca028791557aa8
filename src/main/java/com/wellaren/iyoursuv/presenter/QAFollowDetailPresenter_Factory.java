/*
 * Creates QAFollowDetailPresenter instances on demand: each get constructs a presenter from the
 * Context provider, then runs the members injector so the injected fields are filled before the
 * presenter is used.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QAFollowDetailPresenter_Factory implements Factory<QAFollowDetailPresenter> {
  public final MembersInjector<QAFollowDetailPresenter> qAFollowDetailPresenterMembersInjector;

  /**
   * Resolved on every get, so each presenter receives whatever Context the provider yields at that
   * moment.
   */
  public final Provider<Context> contextProvider;

  public QAFollowDetailPresenter_Factory(
      MembersInjector<QAFollowDetailPresenter> qAFollowDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.qAFollowDetailPresenterMembersInjector = qAFollowDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public QAFollowDetailPresenter get() {
    return MembersInjectors.injectMembers(
        qAFollowDetailPresenterMembersInjector,
        new QAFollowDetailPresenter(contextProvider.get()));
  }

  /**
   * Wraps both arguments in a new factory; nothing is resolved until get runs.
   */
  public static Factory<QAFollowDetailPresenter> create(
      MembersInjector<QAFollowDetailPresenter> qAFollowDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new QAFollowDetailPresenter_Factory(
        qAFollowDetailPresenterMembersInjector, contextProvider);
  }
}
