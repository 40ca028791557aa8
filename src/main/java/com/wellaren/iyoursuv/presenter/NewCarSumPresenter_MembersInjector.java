/*
 * Sets the newsNetService field of an existing NewCarSumPresenter from its provider, the only
 * field this injector touches, and the factory calls it right after the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCarSumPresenter_MembersInjector
    implements MembersInjector<NewCarSumPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public NewCarSumPresenter_MembersInjector(Provider<NewsNetService> newsNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  @Override
  public void injectMembers(NewCarSumPresenter instance) {
    // A null target fails with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newsNetService = newsNetServiceProvider.get();
  }

  public static MembersInjector<NewCarSumPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider) {
    return new NewCarSumPresenter_MembersInjector(newsNetServiceProvider);
  }
}
