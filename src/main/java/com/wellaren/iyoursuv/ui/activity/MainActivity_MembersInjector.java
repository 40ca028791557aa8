/*
 * Supplies a MainActivity with its NewsTabModel: create wraps a provider, and each injectMembers
 * call asks that provider for a value and writes it into the activity's newsTabModel field.
 */
package com.wellaren.iyoursuv.ui.activity;

import com.wellaren.iyoursuv.model.NewsTabModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<NewsTabModel> newsTabModelProvider;

  public MainActivity_MembersInjector(Provider<NewsTabModel> newsTabModelProvider) {
    this.newsTabModelProvider = newsTabModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NewsTabModel> newsTabModelProvider) {
    return new MainActivity_MembersInjector(newsTabModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails at once with this message instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newsTabModel = newsTabModelProvider.get();
  }
}
