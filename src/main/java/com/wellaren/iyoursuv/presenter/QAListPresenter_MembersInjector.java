/*
 * Assigns QAListPresenter.netService from a QANetService Provider and asks the Provider again on
 * every injectMembers call; create is the static equivalent of the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.QANetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAListPresenter_MembersInjector implements MembersInjector<QAListPresenter> {
  public final Provider<QANetService> qaNetServiceProvider;

  public QAListPresenter_MembersInjector(Provider<QANetService> qaNetServiceProvider) {
    this.qaNetServiceProvider = qaNetServiceProvider;
  }

  public static MembersInjector<QAListPresenter> create(Provider<QANetService> qaNetServiceProvider) {
    return new QAListPresenter_MembersInjector(qaNetServiceProvider);
  }

  @Override
  public void injectMembers(QAListPresenter instance) {
    // A null target throws NullPointerException instead of being skipped silently.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.netService = this.qaNetServiceProvider.get();
  }
}
