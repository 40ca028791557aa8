/*
 * Dagger factory that builds a TopicChooseFragmentPresenter with a Context from its provider, then
 * runs the members injector to set the platform service before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicChooseFragmentPresenter_Factory implements Factory<TopicChooseFragmentPresenter> {
  public final MembersInjector<TopicChooseFragmentPresenter> topicChooseFragmentPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public TopicChooseFragmentPresenter_Factory(
      MembersInjector<TopicChooseFragmentPresenter> topicChooseFragmentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.topicChooseFragmentPresenterMembersInjector = topicChooseFragmentPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopicChooseFragmentPresenter get() {
    // A new presenter on every call. The service field is still unset while the constructor runs
    // and is filled in only by injectMembers afterwards.
    return MembersInjectors.injectMembers(
        topicChooseFragmentPresenterMembersInjector, new TopicChooseFragmentPresenter(contextProvider.get()));
  }

  /**
   * Static helper that only wraps the constructor, in the form Dagger's generated create methods
   * use.
   */
  public static Factory<TopicChooseFragmentPresenter> create(
      MembersInjector<TopicChooseFragmentPresenter> topicChooseFragmentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new TopicChooseFragmentPresenter_Factory(topicChooseFragmentPresenterMembersInjector, contextProvider);
  }
}
