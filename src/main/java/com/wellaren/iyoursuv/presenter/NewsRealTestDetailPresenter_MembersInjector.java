/*
 * Sets the newsNetService field of a constructed NewsRealTestDetailPresenter from a Dagger
 * Provider. It is meant to run right after construction, as the matching factory does through its
 * membersInjector.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsRealTestDetailPresenter_MembersInjector
    implements MembersInjector<NewsRealTestDetailPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public NewsRealTestDetailPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  @Override
  public void injectMembers(NewsRealTestDetailPresenter instance) {
    // A null target fails before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried once per injection, so its scoping decides whether presenters share
    // one service.
    instance.newsNetService = newsNetServiceProvider.get();
  }

  public static MembersInjector<NewsRealTestDetailPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider) {
    return new NewsRealTestDetailPresenter_MembersInjector(newsNetServiceProvider);
  }
}
