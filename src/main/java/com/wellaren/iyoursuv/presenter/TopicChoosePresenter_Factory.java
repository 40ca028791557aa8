/*
 * Dagger factory that creates a TopicChoosePresenter with a Context from its provider, then runs
 * the members injector so the platform service and search model are set before the presenter is
 * returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicChoosePresenter_Factory implements Factory<TopicChoosePresenter> {
  public final MembersInjector<TopicChoosePresenter> topicChoosePresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public TopicChoosePresenter_Factory(
      MembersInjector<TopicChoosePresenter> topicChoosePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.topicChoosePresenterMembersInjector = topicChoosePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopicChoosePresenter get() {
    // Every call creates a new presenter. Neither the service nor the search model is available
    // inside the constructor; both are filled in afterwards by injectMembers.
    return MembersInjectors.injectMembers(
        topicChoosePresenterMembersInjector, new TopicChoosePresenter(contextProvider.get()));
  }

  /**
   * Static helper that only wraps the constructor; it holds no state of its own.
   */
  public static Factory<TopicChoosePresenter> create(
      MembersInjector<TopicChoosePresenter> topicChoosePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new TopicChoosePresenter_Factory(topicChoosePresenterMembersInjector, contextProvider);
  }
}
