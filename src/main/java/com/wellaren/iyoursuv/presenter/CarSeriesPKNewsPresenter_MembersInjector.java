/*
 * Assigns a news service and a search service to a CarSeriesPKNewsPresenter after construction,
 * drawing one object from each stored provider per injection. loadNews calls the search service,
 * so injection must run before news is loaded. The same injector can be reused across presenters,
 * and create builds it from the two providers.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.SearchNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSeriesPKNewsPresenter_MembersInjector
    implements MembersInjector<CarSeriesPKNewsPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public final Provider<SearchNetService> searchNetServiceProvider;

  public CarSeriesPKNewsPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<SearchNetService> searchNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
    this.searchNetServiceProvider = searchNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSeriesPKNewsPresenter instance) {
    // A null target is refused with NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The news service is assigned first; if the search provider throws, searchNetService stays
    // unset.
    instance.newsNetService = newsNetServiceProvider.get();
    instance.searchNetService = searchNetServiceProvider.get();
  }

  public static MembersInjector<CarSeriesPKNewsPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<SearchNetService> searchNetServiceProvider) {
    return new CarSeriesPKNewsPresenter_MembersInjector(newsNetServiceProvider, searchNetServiceProvider);
  }
}
