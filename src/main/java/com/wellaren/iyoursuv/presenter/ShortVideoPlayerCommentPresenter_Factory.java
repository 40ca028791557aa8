/*
 * Creates ShortVideoPlayerCommentPresenter instances. get() builds each one with the Context from
 * the provider; the constructor also creates the reused comment-list request, and the members
 * injector then sets the platform service field before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShortVideoPlayerCommentPresenter_Factory implements Factory<ShortVideoPlayerCommentPresenter> {
  private final MembersInjector<ShortVideoPlayerCommentPresenter>
      shortVideoPlayerCommentPresenterMembersInjector;
  
  private final Provider<Context> contextProvider;

  public ShortVideoPlayerCommentPresenter_Factory(
      MembersInjector<ShortVideoPlayerCommentPresenter>
          shortVideoPlayerCommentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.shortVideoPlayerCommentPresenterMembersInjector =
        shortVideoPlayerCommentPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortVideoPlayerCommentPresenter get() {
    // Because each call makes a new presenter, each one starts with score "-1" and its own request
    // object.
    return MembersInjectors.injectMembers(
        shortVideoPlayerCommentPresenterMembersInjector,
        new ShortVideoPlayerCommentPresenter(contextProvider.get()));
  }

  public static Factory<ShortVideoPlayerCommentPresenter> create(
      MembersInjector<ShortVideoPlayerCommentPresenter>
          shortVideoPlayerCommentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ShortVideoPlayerCommentPresenter_Factory(
        shortVideoPlayerCommentPresenterMembersInjector, contextProvider);
  }
}
