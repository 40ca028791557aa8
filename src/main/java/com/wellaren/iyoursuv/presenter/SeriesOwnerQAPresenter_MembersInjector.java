/*
 * Sets SeriesOwnerQAPresenter's qaNetService field from qaNetServiceProvider after construction. A
 * null instance is rejected with NullPointerException before any provider call. Each injection
 * asks the provider again rather than reusing an earlier result.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.QANetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesOwnerQAPresenter_MembersInjector implements MembersInjector<SeriesOwnerQAPresenter> {
  public final Provider<QANetService> qaNetServiceProvider;

  public SeriesOwnerQAPresenter_MembersInjector(Provider<QANetService> qaNetServiceProvider) {
    this.qaNetServiceProvider = qaNetServiceProvider;
  }

  @Override
  public void injectMembers(SeriesOwnerQAPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.qaNetService = qaNetServiceProvider.get();
  }

  public static MembersInjector<SeriesOwnerQAPresenter> create(Provider<QANetService> qaNetServiceProvider) {
    return new SeriesOwnerQAPresenter_MembersInjector(qaNetServiceProvider);
  }
}
