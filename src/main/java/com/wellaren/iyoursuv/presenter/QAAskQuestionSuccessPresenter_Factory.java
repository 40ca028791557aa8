/*
 * Builds QAAskQuestionSuccessPresenter instances: it constructs the presenter with a Context from
 * its provider, then runs the members injector so that netService is set before the instance is
 * returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QAAskQuestionSuccessPresenter_Factory implements Factory<QAAskQuestionSuccessPresenter> {
  /**
   * Sets the presenter's injected fields after construction; see get.
   */
  public final MembersInjector<QAAskQuestionSuccessPresenter> qAAskQuestionSuccessPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public QAAskQuestionSuccessPresenter_Factory(
      MembersInjector<QAAskQuestionSuccessPresenter> qAAskQuestionSuccessPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.qAAskQuestionSuccessPresenterMembersInjector =
        qAAskQuestionSuccessPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public QAAskQuestionSuccessPresenter get() {
    // Construction comes first because the constructor only takes a Context; injectMembers then
    // fills netService. A new presenter is made on each call.
    return MembersInjectors.injectMembers(
        qAAskQuestionSuccessPresenterMembersInjector,
        new QAAskQuestionSuccessPresenter(
            contextProvider.get()));
  }

  /**
   * Wraps both arguments in a new factory; nothing is resolved until get runs.
   */
  public static Factory<QAAskQuestionSuccessPresenter> create(
      MembersInjector<QAAskQuestionSuccessPresenter> qAAskQuestionSuccessPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new QAAskQuestionSuccessPresenter_Factory(
        qAAskQuestionSuccessPresenterMembersInjector, contextProvider);
  }
}
