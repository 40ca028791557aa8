/*
 * Sets QADetailPresenter.netService from a provider after the presenter has been constructed;
 * every network action of that presenter depends on this field.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.QANetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QADetailPresenter_MembersInjector implements MembersInjector<QADetailPresenter> {
  public final Provider<QANetService> netServiceProvider;

  public QADetailPresenter_MembersInjector(Provider<QANetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public void injectMembers(QADetailPresenter instance) {
    // Null instances fail fast with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A plain field write, so netService must stay visible to this class in the same package.
    instance.netService = netServiceProvider.get();
  }

  public static MembersInjector<QADetailPresenter> create(
      Provider<QANetService> netServiceProvider) {
    return new QADetailPresenter_MembersInjector(netServiceProvider);
  }
}
