/*
 * Injects QATabMinePresenter.netService from a Provider of QANetService; the Provider is kept in a
 * public final field and queried once per injectMembers call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.QANetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QATabMinePresenter_MembersInjector implements MembersInjector<QATabMinePresenter> {
  public final Provider<QANetService> qaNetServiceProvider;

  public QATabMinePresenter_MembersInjector(Provider<QANetService> qaNetServiceProvider) {
    this.qaNetServiceProvider = qaNetServiceProvider;
  }

  public static MembersInjector<QATabMinePresenter> create(Provider<QANetService> qaNetServiceProvider) {
    return new QATabMinePresenter_MembersInjector(qaNetServiceProvider);
  }

  @Override
  public void injectMembers(QATabMinePresenter instance) {
    // Null targets are rejected with NullPointerException before any Provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadList on the presenter relies on this field being set before it first runs.
    instance.netService = this.qaNetServiceProvider.get();
  }
}
