/*
 * Sets the mQANetService field of an existing QAInviteUserAnswerPresenter from a Provider of
 * QANetService, which is asked again on each injectMembers call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.QANetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAInviteUserAnswerPresenter_MembersInjector implements MembersInjector<QAInviteUserAnswerPresenter> {
  public final Provider<QANetService> qaNetServiceProvider;

  public QAInviteUserAnswerPresenter_MembersInjector(Provider<QANetService> qaNetServiceProvider) {
    this.qaNetServiceProvider = qaNetServiceProvider;
  }

  public static MembersInjector<QAInviteUserAnswerPresenter> create(Provider<QANetService> qaNetServiceProvider) {
    return new QAInviteUserAnswerPresenter_MembersInjector(qaNetServiceProvider);
  }

  @Override
  public void injectMembers(QAInviteUserAnswerPresenter instance) {
    // Rejects null with a NullPointerException, so no Provider lookup happens for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This field is named mQANetService, not netService as in the other presenters; renaming it on
    // the presenter means this assignment must change too.
    instance.mQANetService = this.qaNetServiceProvider.get();
  }
}
