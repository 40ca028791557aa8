/*
 * Sets the platform service field of a TopicChooseFragmentPresenter from its provider; the factory
 * runs it right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicChooseFragmentPresenter_MembersInjector implements MembersInjector<TopicChooseFragmentPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public TopicChooseFragmentPresenter_MembersInjector(Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  @Override
  public void injectMembers(TopicChooseFragmentPresenter instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per presenter, so the presenter keeps this same service for its
    // lifetime unless the field is assigned again.
    instance.platformNetService = platformNetServiceProvider.get();
  }

  public static MembersInjector<TopicChooseFragmentPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new TopicChooseFragmentPresenter_MembersInjector(platformNetServiceProvider);
  }
}
