/*
 * Sets CarSeriesPKPresenter's two @Inject fields, carNetService and newsNetService, from their
 * providers. It is applied by CarSeriesPKPresenter_Factory after the constructor has received the
 * Context.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSeriesPKPresenter_MembersInjector
    implements MembersInjector<CarSeriesPKPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<NewsNetService> newsNetServiceProvider;

  public CarSeriesPKPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider,
      Provider<NewsNetService> newsNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSeriesPKPresenter instance) {
    // A null instance fails at once with NullPointerException, before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because both fields are public on the presenter. Each call asks each
    // provider for a value.
    instance.carNetService = carNetServiceProvider.get();
    instance.newsNetService = newsNetServiceProvider.get();
  }

  public static MembersInjector<CarSeriesPKPresenter> create(
      Provider<CarNetService> carNetServiceProvider,
      Provider<NewsNetService> newsNetServiceProvider) {
    return new CarSeriesPKPresenter_MembersInjector(carNetServiceProvider, newsNetServiceProvider);
  }
}
