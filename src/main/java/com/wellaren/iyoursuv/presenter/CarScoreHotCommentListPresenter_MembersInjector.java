/*
 * Fills the two network-service fields of a CarScoreHotCommentListPresenter from Dagger providers.
 * create or the constructor stores the providers. injectMembers runs on an instance that already
 * exists, asks each provider for a service and assigns it.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarScoreHotCommentListPresenter_MembersInjector
    implements MembersInjector<CarScoreHotCommentListPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<CarScoreNetService> carScoreNetServiceProvider;

  public CarScoreHotCommentListPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<CarScoreNetService> carScoreNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.carScoreNetServiceProvider = carScoreNetServiceProvider;
  }

  public static MembersInjector<CarScoreHotCommentListPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<CarScoreNetService> carScoreNetServiceProvider) {
    return new CarScoreHotCommentListPresenter_MembersInjector(platformNetServiceProvider,
        carScoreNetServiceProvider);
  }

  @Override
  public void injectMembers(CarScoreHotCommentListPresenter instance) {
    // A null instance is rejected up front, so the failure names its cause instead of showing up
    // as a bare dereference on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two presenters share one service depends on
    // how the provider is scoped.
    instance.platformNetService = platformNetServiceProvider.get();
    instance.scoreNetService = carScoreNetServiceProvider.get();
  }
}
