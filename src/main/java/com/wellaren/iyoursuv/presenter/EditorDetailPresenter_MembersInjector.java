/*
 * Fills the four network service fields of an existing EditorDetailPresenter from Dagger
 * providers; the factory calls it right after constructing the presenter. Each injectMembers call
 * asks every provider anew, so whether presenters share service instances depends on how those
 * providers are scoped. The fields are assigned directly, so they must stay reachable from this
 * package and non-final. A null presenter is rejected with a NullPointerException before any
 * provider is consulted. The static create method takes the same four providers as the
 * constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.DataCenterNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.QANetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorDetailPresenter_MembersInjector
    implements MembersInjector<EditorDetailPresenter> {
  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<QANetService> qaNetServiceProvider;

  public final Provider<DataCenterNetService> dataCenterNetServiceProvider;

  public EditorDetailPresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<QANetService> qaNetServiceProvider,
      Provider<DataCenterNetService> dataCenterNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.qaNetServiceProvider = qaNetServiceProvider;
    this.dataCenterNetServiceProvider = dataCenterNetServiceProvider;
  }

  @Override
  public void injectMembers(EditorDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountNetService = accountNetServiceProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();
    instance.qaNetService = qaNetServiceProvider.get();
    instance.dataCenterNetService = dataCenterNetServiceProvider.get();
  }

  public static MembersInjector<EditorDetailPresenter> create(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<QANetService> qaNetServiceProvider,
      Provider<DataCenterNetService> dataCenterNetServiceProvider) {
    return new EditorDetailPresenter_MembersInjector(accountNetServiceProvider, platformNetServiceProvider, qaNetServiceProvider, dataCenterNetServiceProvider);
  }
}
