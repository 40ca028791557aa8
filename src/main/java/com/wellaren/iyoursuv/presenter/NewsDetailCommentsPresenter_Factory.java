/*
 * Builds NewsDetailCommentsPresenter for Dagger. It constructs the presenter with a Context from
 * the provider, then runs the members injector to set mNetService, so mNetService is still null
 * while the constructor runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailCommentsPresenter_Factory
    implements Factory<NewsDetailCommentsPresenter> {
  private final MembersInjector<NewsDetailCommentsPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public NewsDetailCommentsPresenter_Factory(
      MembersInjector<NewsDetailCommentsPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsDetailCommentsPresenter get() {
    NewsDetailCommentsPresenter instance = new NewsDetailCommentsPresenter(contextProvider.get());
    // Injection must come after construction because mNetService is a field, not a constructor
    // argument.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewsDetailCommentsPresenter> create(
      MembersInjector<NewsDetailCommentsPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // Static entry point that wraps the two dependencies in a new factory.
    return new NewsDetailCommentsPresenter_Factory(membersInjector, contextProvider);
  }
}
