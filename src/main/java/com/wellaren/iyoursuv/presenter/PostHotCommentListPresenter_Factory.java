/*
 * Dagger factory that builds a PostHotCommentListPresenter. get constructs it with the context
 * from contextProvider, then runs membersInjector on it to fill the service and model fields, and
 * returns the injected instance. A new presenter is built on every get call.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostHotCommentListPresenter_Factory implements Factory<PostHotCommentListPresenter> {
  public final MembersInjector<PostHotCommentListPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public PostHotCommentListPresenter_Factory(
      MembersInjector<PostHotCommentListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * Construction comes first because the injector can only set fields on an existing instance.
   */
  @Override
  public PostHotCommentListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PostHotCommentListPresenter(contextProvider.get()));
  }

  public static Factory<PostHotCommentListPresenter> create(
      MembersInjector<PostHotCommentListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new PostHotCommentListPresenter_Factory(membersInjector, contextProvider);
  }
}
