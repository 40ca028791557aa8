/*
 * Fills the search presenter's dependencies after construction by reading one value from each of
 * four providers. Each injectMembers call asks every provider again, so whether presenters share a
 * service instance depends on how those providers are scoped.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.SearchNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four public service fields that the presenter reads without null checks.
 */
public final class SearchDisResultPresenter_MembersInjector
    implements MembersInjector<SearchDisResultPresenter> {
  public final Provider<NetService> netServiceProvider;

  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<SearchModel> searchModelProvider;

  public final Provider<SearchNetService> searchNetServiceProvider;

  public SearchDisResultPresenter_MembersInjector(
      Provider<NetService> netServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<SearchNetService> searchNetServiceProvider) {
    this.netServiceProvider = netServiceProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.searchModelProvider = searchModelProvider;
    this.searchNetServiceProvider = searchNetServiceProvider;
  }

  @Override
  public void injectMembers(SearchDisResultPresenter instance) {
    // A null instance is rejected up front with a NullPointerException, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of these assignments does not matter to the presenter, because its constructor
    // reads none of these fields and its methods run only after injection. The provider typed
    // NetService fills mNetService.
    instance.mNetService = netServiceProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();
    instance.searchModel = searchModelProvider.get();
    instance.searchNetService = searchNetServiceProvider.get();
  }

  /**
   * Builds an injector from the four providers without calling any of them; values are fetched
   * only when injectMembers runs.
   */
  public static MembersInjector<SearchDisResultPresenter> create(
      Provider<NetService> netServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<SearchNetService> searchNetServiceProvider) {
    return new SearchDisResultPresenter_MembersInjector(
        netServiceProvider, platformNetServiceProvider, searchModelProvider,
        searchNetServiceProvider);
  }
}
