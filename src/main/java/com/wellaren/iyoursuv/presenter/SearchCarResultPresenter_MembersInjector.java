/*
 * Sets the two @Inject service fields of a SearchCarResultPresenter, carNetService and
 * bigDataSearchNetService, on an instance that already exists, using one provider per field. It
 * never constructs the presenter; construction is left to the factory.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCarResultPresenter_MembersInjector
    implements MembersInjector<SearchCarResultPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider;

  public SearchCarResultPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
    this.bigDataSearchNetServiceProvider = bigDataSearchNetServiceProvider;
  }

  @Override
  public void injectMembers(SearchCarResultPresenter instance) {
    // Null is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are taken fresh from the providers on each call, so injecting the same instance again
    // may replace its services if the providers hand out new objects.
    instance.carNetService = carNetServiceProvider.get();
    instance.bigDataSearchNetService = bigDataSearchNetServiceProvider.get();
  }

  /**
   * Static creation helper, the same as calling the constructor.
   */
  public static MembersInjector<SearchCarResultPresenter> create(
      Provider<CarNetService> carNetServiceProvider,
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    return new SearchCarResultPresenter_MembersInjector(carNetServiceProvider, bigDataSearchNetServiceProvider);
  }
}
