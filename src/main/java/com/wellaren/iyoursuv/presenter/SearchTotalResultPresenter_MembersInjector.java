/*
 * Sets the three injected fields of SearchTotalResultPresenter from providers stored at
 * construction: its search model, big-data search service and platform service. Factories call
 * injectMembers once the presenter exists. Until then those fields are null, so search, loadMore
 * and likePost have no model or service to call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTotalResultPresenter_MembersInjector
    implements MembersInjector<SearchTotalResultPresenter> {
  public final Provider<SearchModel> searchModelProvider;
  public final Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider;

  public final Provider<PlatformNetService> platformNetServiceProvider;

  public SearchTotalResultPresenter_MembersInjector(
      Provider<SearchModel> searchModelProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.searchModelProvider = searchModelProvider;
    this.bigDataSearchNetServiceProvider = bigDataSearchNetServiceProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  public static MembersInjector<SearchTotalResultPresenter> create(
      Provider<SearchModel> searchModelProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new com.wellaren.iyoursuv.presenter.SearchTotalResultPresenter_MembersInjector(
        searchModelProvider, bigDataSearchNetServiceProvider, platformNetServiceProvider);
  }

  @Override
  public void injectMembers(SearchTotalResultPresenter instance) {
    // A null presenter is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One value is pulled from each provider per call, in field order. If a provider throws
    // part-way, the fields after it stay unset.
    instance.searchModel = searchModelProvider.get();
    instance.bigDataSearchNetService = bigDataSearchNetServiceProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();
  }
}
