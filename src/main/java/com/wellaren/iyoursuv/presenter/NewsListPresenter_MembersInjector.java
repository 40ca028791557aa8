/*
 * Dagger members injector that fills NewsListPresenter's package-private service and model fields
 * from two providers. injectMembers sets both fields and is what the factory calls after the
 * constructor. The two static methods each set one field from a provider passed in. Whether a
 * shared or a fresh object is returned depends on each provider's binding.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.NewsModel;
import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  private final Provider<NewsNetService> mNewsNetServiceProvider;

  private final Provider<NewsModel> mNewsModelProvider;

  public NewsListPresenter_MembersInjector(
      Provider<NewsNetService> mNewsNetServiceProvider, Provider<NewsModel> mNewsModelProvider) {
    this.mNewsNetServiceProvider = mNewsNetServiceProvider;
    this.mNewsModelProvider = mNewsModelProvider;
  }

  public static MembersInjector<NewsListPresenter> create(
      Provider<NewsNetService> mNewsNetServiceProvider, Provider<NewsModel> mNewsModelProvider) {
    return new NewsListPresenter_MembersInjector(mNewsNetServiceProvider, mNewsModelProvider);
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    // A null instance fails at once with an explicit message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsNetService = mNewsNetServiceProvider.get();
    instance.mNewsModel = mNewsModelProvider.get();
  }

  public static void injectMNewsNetService(
      NewsListPresenter instance, Provider<NewsNetService> mNewsNetServiceProvider) {
    instance.mNewsNetService = mNewsNetServiceProvider.get();
  }

  public static void injectMNewsModel(
      NewsListPresenter instance, Provider<NewsModel> mNewsModelProvider) {
    instance.mNewsModel = mNewsModelProvider.get();
  }
}
