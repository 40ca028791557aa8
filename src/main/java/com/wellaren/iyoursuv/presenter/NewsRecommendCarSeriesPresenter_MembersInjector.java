/*
 * Assigns the car network service to the mCarNetService field of a constructed
 * NewsRecommendCarSeriesPresenter. The matching factory applies it to every presenter it builds,
 * before handing that presenter out.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsRecommendCarSeriesPresenter_MembersInjector
    implements MembersInjector<NewsRecommendCarSeriesPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public NewsRecommendCarSeriesPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(NewsRecommendCarSeriesPresenter instance) {
    // Null targets throw before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is made per injected presenter; sharing depends on how the provider is scoped.
    instance.mCarNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<NewsRecommendCarSeriesPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new NewsRecommendCarSeriesPresenter_MembersInjector(carNetServiceProvider);
  }
}
