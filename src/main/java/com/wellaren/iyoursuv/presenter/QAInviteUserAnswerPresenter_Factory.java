/*
 * Builds a QAInviteUserAnswerPresenter in two steps: the constructor takes a Context from its
 * Provider, then the stored MembersInjector fills the field-injected members of the new object
 * before it is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QAInviteUserAnswerPresenter_Factory implements Factory<QAInviteUserAnswerPresenter> {
  public final MembersInjector<QAInviteUserAnswerPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public QAInviteUserAnswerPresenter_Factory(
      MembersInjector<QAInviteUserAnswerPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public QAInviteUserAnswerPresenter get() {
    // Construction must come first because member injection needs an existing instance; each get()
    // yields a new presenter and makes a fresh Context lookup.
    return MembersInjectors.injectMembers(
        membersInjector, new QAInviteUserAnswerPresenter(contextProvider.get()));
  }

  public static Factory<QAInviteUserAnswerPresenter> create(
      MembersInjector<QAInviteUserAnswerPresenter> membersInjector, Provider<Context> contextProvider) {
    return new QAInviteUserAnswerPresenter_Factory(membersInjector, contextProvider);
  }
}
