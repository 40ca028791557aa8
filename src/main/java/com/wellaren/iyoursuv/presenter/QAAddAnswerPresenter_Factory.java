/*
 * Dagger factory for QAAddAnswerPresenter. get builds a new presenter with the provided context,
 * then runs membersInjector on it so that qaNetService is set before the instance is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QAAddAnswerPresenter_Factory implements Factory<QAAddAnswerPresenter> {
  public final MembersInjector<QAAddAnswerPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public QAAddAnswerPresenter_Factory(
      MembersInjector<QAAddAnswerPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * A fresh presenter is built on each call; nothing is cached here.
   */
  @Override
  public QAAddAnswerPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new QAAddAnswerPresenter(contextProvider.get()));
  }

  public static Factory<QAAddAnswerPresenter> create(
      MembersInjector<QAAddAnswerPresenter> membersInjector, Provider<Context> contextProvider) {
    return new QAAddAnswerPresenter_Factory(membersInjector, contextProvider);
  }
}
