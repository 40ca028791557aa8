/*
 * Dagger members injector that sets the qaNetService field of an existing QAAddAnswerPresenter
 * from its provider; the factory runs it straight after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.QANetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAAddAnswerPresenter_MembersInjector
    implements MembersInjector<QAAddAnswerPresenter> {
  public final Provider<QANetService> qaNetServiceProvider;

  public QAAddAnswerPresenter_MembersInjector(Provider<QANetService> qaNetServiceProvider) {
    this.qaNetServiceProvider = qaNetServiceProvider;
  }

  /**
   * A null target throws NullPointerException; otherwise the provider is asked once per injection.
   */
  @Override
  public void injectMembers(QAAddAnswerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.qaNetService = qaNetServiceProvider.get();
  }

  public static MembersInjector<QAAddAnswerPresenter> create(
      Provider<QANetService> qaNetServiceProvider) {
    return new QAAddAnswerPresenter_MembersInjector(qaNetServiceProvider);
  }
}
