/*
 * Fills the service field of an existing QAFollowDetailPresenter from a Provider of QANetService
 * that it keeps from construction; create is a static shortcut for the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.QANetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAFollowDetailPresenter_MembersInjector implements MembersInjector<QAFollowDetailPresenter> {
  public final Provider<QANetService> qaNetServiceProvider;

  public QAFollowDetailPresenter_MembersInjector(Provider<QANetService> qaNetServiceProvider) {
    this.qaNetServiceProvider = qaNetServiceProvider;
  }

  public static MembersInjector<QAFollowDetailPresenter> create(Provider<QANetService> qaNetServiceProvider) {
    return new QAFollowDetailPresenter_MembersInjector(qaNetServiceProvider);
  }

  @Override
  public void injectMembers(QAFollowDetailPresenter instance) {
    // A null instance fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a fresh get() call, so whether presenters share one QANetService
    // depends on how the Provider is bound.
    instance.netService = this.qaNetServiceProvider.get();
  }
}
