/*
 * Assigns QAAskQuestionSuccessPresenter.netService from a provider. That is the one field this
 * injector sets, and it must be set before any of the presenter's network actions are called.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.QANetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAAskQuestionSuccessPresenter_MembersInjector implements MembersInjector<QAAskQuestionSuccessPresenter> {
  public final Provider<QANetService> netServiceProvider;

  public QAAskQuestionSuccessPresenter_MembersInjector(Provider<QANetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public void injectMembers(QAAskQuestionSuccessPresenter instance) {
    // A null instance is rejected with an explicit NullPointerException rather than failing later
    // on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider lookup per injection; whether the service is shared or new depends on the
    // provider's binding.
    instance.netService = netServiceProvider.get();
  }

  public static MembersInjector<QAAskQuestionSuccessPresenter> create(
      Provider<QANetService> netServiceProvider) {
    return new QAAskQuestionSuccessPresenter_MembersInjector(netServiceProvider);
  }
}
