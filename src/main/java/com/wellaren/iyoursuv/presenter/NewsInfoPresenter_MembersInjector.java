/*
 * Fills a NewsInfoPresenter's news service and tab model fields from two Dagger providers after
 * the presenter has been constructed. It is used by NewsInfoPresenter_Factory, which calls it on
 * each new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.NewsTabModel;
import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsInfoPresenter_MembersInjector
    implements MembersInjector<NewsInfoPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public final Provider<NewsTabModel> newsTabModelProvider;

  public NewsInfoPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<NewsTabModel> newsTabModelProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
    this.newsTabModelProvider = newsTabModelProvider;
  }

  public static MembersInjector<NewsInfoPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<NewsTabModel> newsTabModelProvider) {
    return new NewsInfoPresenter_MembersInjector(newsNetServiceProvider, newsTabModelProvider);
  }

  @Override
  public void injectMembers(NewsInfoPresenter instance) {
    // A null presenter stops the call before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are written directly, so the presenter must expose them as non-private fields.
    instance.mNewsNetService = newsNetServiceProvider.get();
    instance.mNewsTabModel = newsTabModelProvider.get();
  }
}
