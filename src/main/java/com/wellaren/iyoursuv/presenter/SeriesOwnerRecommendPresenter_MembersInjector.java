/*
 * Injects three network services into a SeriesOwnerRecommendPresenter after it is constructed:
 * platformNetService, carScoreNetService and carNetService, each from its own Provider. The
 * providers are captured once through create() and queried on every injectMembers call. A null
 * instance is rejected with NullPointerException before any provider is called, so no provider is
 * touched in that case.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesOwnerRecommendPresenter_MembersInjector implements MembersInjector<SeriesOwnerRecommendPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<CarScoreNetService> carScoreNetServiceProvider;

  public final Provider<CarNetService> carNetServiceProvider;

  public SeriesOwnerRecommendPresenter_MembersInjector(Provider<PlatformNetService> platformNetServiceProvider, Provider<CarScoreNetService> carScoreNetServiceProvider, Provider<CarNetService> carNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.carScoreNetServiceProvider = carScoreNetServiceProvider;
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(SeriesOwnerRecommendPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in a fixed order: platform, car score, then car. If a provider throws,
    // the fields later in that order stay unset on the instance.
    instance.platformNetService = platformNetServiceProvider.get();
    instance.carScoreNetService = carScoreNetServiceProvider.get();
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<SeriesOwnerRecommendPresenter> create(Provider<PlatformNetService> platformNetServiceProvider, Provider<CarScoreNetService> carScoreNetServiceProvider, Provider<CarNetService> carNetServiceProvider) {
    return new SeriesOwnerRecommendPresenter_MembersInjector(platformNetServiceProvider, carScoreNetServiceProvider, carNetServiceProvider);
  }
}
