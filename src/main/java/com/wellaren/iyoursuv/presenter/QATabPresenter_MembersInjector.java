/*
 * Supplies QATabPresenter.netService from the held QANetService Provider, once per injectMembers
 * call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.QANetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QATabPresenter_MembersInjector implements MembersInjector<QATabPresenter> {
  public final Provider<QANetService> qaNetServiceProvider;

  public QATabPresenter_MembersInjector(Provider<QANetService> qaNetServiceProvider) {
    this.qaNetServiceProvider = qaNetServiceProvider;
  }

  public static MembersInjector<QATabPresenter> create(Provider<QANetService> qaNetServiceProvider) {
    return new QATabPresenter_MembersInjector(qaNetServiceProvider);
  }

  @Override
  public void injectMembers(QATabPresenter instance) {
    // A null instance is refused with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both loadList and loadInviteUserCount call through this field, so it must be set before
    // either runs.
    instance.netService = this.qaNetServiceProvider.get();
  }
}
