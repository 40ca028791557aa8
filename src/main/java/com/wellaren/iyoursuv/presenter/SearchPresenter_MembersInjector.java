/*
 * Fills the injectable fields of a SearchPresenter from four providers. The constructor only
 * stores the providers, and injectMembers pulls one value from each on every call and assigns
 * searchModel, bigDataSearchNetService, platformNetService and mNetService in that order. The
 * presenter must already exist, so whoever builds it calls injectMembers afterwards.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {

  /**
   * Each provider is kept as given, and none is called until injectMembers runs.
   */
  public final Provider<SearchModel> modelProvider;
  public final Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider;

  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<NetService> netServiceProvider;

  public SearchPresenter_MembersInjector(
      Provider<SearchModel> modelProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<NetService> netServiceProvider) {
    this.modelProvider = modelProvider;
    this.bigDataSearchNetServiceProvider = bigDataSearchNetServiceProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.netServiceProvider = netServiceProvider;
  }

  /**
   * Static entry point that wraps the four providers without calling any of them yet.
   */
  public static MembersInjector<SearchPresenter> create(
      Provider<SearchModel> modelProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<NetService> netServiceProvider) {
    return new com.wellaren.iyoursuv.presenter.SearchPresenter_MembersInjector(modelProvider, bigDataSearchNetServiceProvider, platformNetServiceProvider, netServiceProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // A null target fails fast with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so each injected presenter receives whatever its provider
    // hands back at that moment. Whether that is a shared or a fresh instance depends on how each
    // provider is bound.
    instance.searchModel = modelProvider.get();
    instance.bigDataSearchNetService = bigDataSearchNetServiceProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();
    instance.mNetService = netServiceProvider.get();
  }
}
