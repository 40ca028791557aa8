/*
 * Fills the injected fields of a NewsTabPresenter after construction: the three network services
 * and the NewsTabModel each come from their own provider. injectMembers must run before any
 * presenter method that uses those fields, because the presenter's constructor sets only the
 * context. A null instance is rejected with a NullPointerException before any provider is asked.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.NewsTabModel;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsTabPresenter_MembersInjector
    implements MembersInjector<NewsTabPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public final Provider<NewsTabModel> newsTabModelProvider;

  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<CarScoreNetService> carScoreNetServiceProvider;

  public NewsTabPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<NewsTabModel> newsTabModelProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<CarScoreNetService> carScoreNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
    this.newsTabModelProvider = newsTabModelProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.carScoreNetServiceProvider = carScoreNetServiceProvider;
  }

  @Override
  public void injectMembers(NewsTabPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection; whether it hands back a shared or a new
    // object is up to that provider.
    instance.newsNetService = newsNetServiceProvider.get();
    instance.newsTabModel = newsTabModelProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();
    instance.carScoreNetService = carScoreNetServiceProvider.get();
  }

  /**
   * Only stores the four providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<NewsTabPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<NewsTabModel> newsTabModelProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<CarScoreNetService> carScoreNetServiceProvider) {
    return new NewsTabPresenter_MembersInjector(
        newsNetServiceProvider,
        newsTabModelProvider,
        platformNetServiceProvider,
        carScoreNetServiceProvider);
  }
}
