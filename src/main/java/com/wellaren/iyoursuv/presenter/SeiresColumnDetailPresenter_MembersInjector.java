/*
 * Fills the one injected field of SeiresColumnDetailPresenter, its news service, from a stored
 * provider. The type parameter T only matches the presenter's own and plays no part in injection.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.ui.view.SeriesColumnDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeiresColumnDetailPresenter_MembersInjector<T extends SeriesColumnDetailView> implements MembersInjector<SeiresColumnDetailPresenter<T>> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public SeiresColumnDetailPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  @Override
  public void injectMembers(SeiresColumnDetailPresenter<T> instance) {
    // Null targets fail with NullPointerException. Otherwise one get() call per injection sets
    // newsNetService.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newsNetService = newsNetServiceProvider.get();
  }

  public static <T extends SeriesColumnDetailView> MembersInjector<SeiresColumnDetailPresenter<T>> create(Provider<NewsNetService> newsNetServiceProvider) {
    return new SeiresColumnDetailPresenter_MembersInjector<T>(newsNetServiceProvider);
  }
}
