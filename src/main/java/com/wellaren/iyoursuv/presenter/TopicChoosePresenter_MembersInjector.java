/*
 * Sets the platform service and search model fields of a TopicChoosePresenter from their
 * providers. The factory runs it on every presenter it creates, after the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicChoosePresenter_MembersInjector
    implements MembersInjector<TopicChoosePresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<SearchModel> searchModelProvider;

  public TopicChoosePresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<SearchModel> searchModelProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public void injectMembers(TopicChoosePresenter instance) {
    // A null instance is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The service and the model are each fetched once per injection. Whether different presenters
    // share a search cache therefore depends on what searchModelProvider returns.
    instance.platformNetService = platformNetServiceProvider.get();
    instance.searchModel = searchModelProvider.get();
  }

  /**
   * Static helper that only wraps the constructor; both providers are stored as given.
   */
  public static MembersInjector<TopicChoosePresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<SearchModel> searchModelProvider) {
    return new TopicChoosePresenter_MembersInjector(platformNetServiceProvider, searchModelProvider);
  }
}
