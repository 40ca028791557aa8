/*
 * Dagger factory for QAAskQuestionPresenter. Each get builds a new presenter with the context from
 * contextProvider, then has membersInjector set toolsModel and qaNetService on it before returning
 * it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QAAskQuestionPresenter_Factory implements Factory<QAAskQuestionPresenter> {
  public final MembersInjector<QAAskQuestionPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public QAAskQuestionPresenter_Factory(
      MembersInjector<QAAskQuestionPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * The injector runs on the new instance, so the presenter is usable as soon as it is returned.
   */
  @Override
  public QAAskQuestionPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new QAAskQuestionPresenter(contextProvider.get()));
  }

  public static Factory<QAAskQuestionPresenter> create(
      MembersInjector<QAAskQuestionPresenter> membersInjector, Provider<Context> contextProvider) {
    return new QAAskQuestionPresenter_Factory(membersInjector, contextProvider);
  }
}
