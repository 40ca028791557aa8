/*
 * Creates NewsPresenter instances for Dagger: get() asks contextProvider for a Context, constructs
 * the presenter with it, then passes it through membersInjector so its service fields are set
 * before it is returned. create is a static wrapper around the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  public final MembersInjector<NewsPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public NewsPresenter_Factory(
      MembersInjector<NewsPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsPresenter get() {
    // Every get() call builds a separate presenter; this factory keeps no instance.
    return MembersInjectors.injectMembers(
        membersInjector, new NewsPresenter(contextProvider.get()));
  }

  public static Factory<NewsPresenter> create(
      MembersInjector<NewsPresenter> membersInjector, Provider<Context> contextProvider) {
    return new NewsPresenter_Factory(membersInjector, contextProvider);
  }
}
