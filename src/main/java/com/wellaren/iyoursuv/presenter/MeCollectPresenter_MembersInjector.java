/*
 * Assigns the newsNetService, carNetService and platformNetService fields of an existing
 * MeCollectPresenter from three providers, with one get() call per field on each injectMembers
 * call. Only those three public fields are set, so the presenter's Context and BackgroundExecutor
 * must come from its constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCollectPresenter_MembersInjector implements MembersInjector<MeCollectPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<PlatformNetService> platformNetServiceProvider;

  public MeCollectPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<CarNetService> carNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
    this.carNetServiceProvider = carNetServiceProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  /**
   * Takes the providers in the constructor's order: news, car, then platform.
   */
  public static MembersInjector<MeCollectPresenter> create(Provider<NewsNetService> newsNetServiceProvider, Provider<CarNetService> carNetServiceProvider, Provider<PlatformNetService> platformNetServiceProvider) {
    return new MeCollectPresenter_MembersInjector(newsNetServiceProvider, carNetServiceProvider, platformNetServiceProvider);}

  @Override
  public void injectMembers(MeCollectPresenter instance) {
    // A null target is rejected before any of the three providers is called, so no service is
    // fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");}
    // Each field gets whatever its provider returns at this call; a later injectMembers call on
    // the same presenter overwrites all three.
    instance.newsNetService = newsNetServiceProvider.get();
    instance.carNetService = carNetServiceProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();}
}
