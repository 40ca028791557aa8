/*
 * Creates PostFollowCommentDetailPresenter instances for Dagger. get() constructs a presenter with
 * the Context from contextProvider, then passes it through membersInjector so its services and
 * models are set before it is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostFollowCommentDetailPresenter_Factory
    implements Factory<PostFollowCommentDetailPresenter> {
  public final MembersInjector<PostFollowCommentDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public PostFollowCommentDetailPresenter_Factory(
      MembersInjector<PostFollowCommentDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PostFollowCommentDetailPresenter get() {
    // Each call returns a new presenter with its own paging cursor, sequence counter and request
    // objects.
    return MembersInjectors.injectMembers(
        membersInjector, new PostFollowCommentDetailPresenter(contextProvider.get()));
  }

  public static Factory<PostFollowCommentDetailPresenter> create(
      MembersInjector<PostFollowCommentDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new PostFollowCommentDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
