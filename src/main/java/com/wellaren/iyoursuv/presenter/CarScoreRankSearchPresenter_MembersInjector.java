/*
 * Assigns CarScoreRankSearchPresenter's two injected services: carScoreNetService, used for
 * keyword searches, and searchNetService, used for hot words. The providers come from create or
 * the constructor and are asked for a value on every injectMembers call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.SearchNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarScoreRankSearchPresenter_MembersInjector
    implements MembersInjector<CarScoreRankSearchPresenter> {
  public final Provider<CarScoreNetService> carScoreNetServiceProvider;

  public final Provider<SearchNetService> searchNetServiceProvider;

  public CarScoreRankSearchPresenter_MembersInjector(
      Provider<CarScoreNetService> carScoreNetServiceProvider,
      Provider<SearchNetService> searchNetServiceProvider) {
    this.carScoreNetServiceProvider = carScoreNetServiceProvider;
    this.searchNetServiceProvider = searchNetServiceProvider;
  }

  public static MembersInjector<CarScoreRankSearchPresenter> create(
      Provider<CarScoreNetService> carScoreNetServiceProvider,
      Provider<SearchNetService> searchNetServiceProvider) {
    return new CarScoreRankSearchPresenter_MembersInjector(
        carScoreNetServiceProvider, searchNetServiceProvider);
  }

  @Override
  public void injectMembers(CarScoreRankSearchPresenter instance) {
    if (instance == null) {
      // A null target is rejected with an explicit message before either provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before loadSearchResults or loadHotWords runs, since those methods
    // call the services with no null checks.
    instance.carScoreNetService = carScoreNetServiceProvider.get();
    instance.searchNetService = searchNetServiceProvider.get();
  }
}
