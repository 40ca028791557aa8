/*
 * Supplies QADetailPresenter instances: each get builds a new presenter from the provided Context
 * and passes it through the members injector, so netService is set before the presenter is
 * returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QADetailPresenter_Factory implements Factory<QADetailPresenter> {
  public final MembersInjector<QADetailPresenter> qADetailPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public QADetailPresenter_Factory(
      MembersInjector<QADetailPresenter> qADetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.qADetailPresenterMembersInjector = qADetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public QADetailPresenter get() {
    return MembersInjectors.injectMembers(
        qADetailPresenterMembersInjector, new QADetailPresenter(contextProvider.get()));
  }

  /**
   * Wraps both arguments in a new factory; no presenter is built until get runs.
   */
  public static Factory<QADetailPresenter> create(
      MembersInjector<QADetailPresenter> qADetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new QADetailPresenter_Factory(qADetailPresenterMembersInjector, contextProvider);
  }
}
