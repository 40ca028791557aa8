/*
 * Builds a PostDetailsPresenter for Dagger: get constructs one with the Context from
 * contextProvider, then runs the members injector on it, so the service and model fields are
 * filled before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostDetailsPresenter_Factory implements Factory<PostDetailsPresenter> {
  public final MembersInjector<PostDetailsPresenter> postDetailsPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public PostDetailsPresenter_Factory(
      MembersInjector<PostDetailsPresenter> postDetailsPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.postDetailsPresenterMembersInjector = postDetailsPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PostDetailsPresenter get() {
    // Each get call creates a new presenter; nothing is cached here.
    return MembersInjectors.injectMembers(
        postDetailsPresenterMembersInjector, new PostDetailsPresenter(contextProvider.get()));
  }

  public static Factory<PostDetailsPresenter> create(
      MembersInjector<PostDetailsPresenter> postDetailsPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new PostDetailsPresenter_Factory(postDetailsPresenterMembersInjector, contextProvider);
  }
}
