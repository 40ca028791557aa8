/*
 * Sets a car service and a news service on a CarSeriesNewsPresenter after construction, drawing
 * one object from each stored provider whenever injectMembers runs. The injector can be reused
 * across presenters, and create builds it from the two providers.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSeriesNewsPresenter_MembersInjector
    implements MembersInjector<CarSeriesNewsPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<NewsNetService> newsNetServiceProvider;

  public CarSeriesNewsPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider,
      Provider<NewsNetService> newsNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSeriesNewsPresenter instance) {
    // A null target is refused with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The car service is set before the news service; if the second provider throws, the first
    // field has already been assigned.
    instance.carNetService = carNetServiceProvider.get();
    instance.newsNetService = newsNetServiceProvider.get();
  }

  public static MembersInjector<CarSeriesNewsPresenter> create(
      Provider<CarNetService> carNetServiceProvider,
      Provider<NewsNetService> newsNetServiceProvider) {
    return new CarSeriesNewsPresenter_MembersInjector(carNetServiceProvider, newsNetServiceProvider);
  }
}
