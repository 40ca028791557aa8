/*
 * Creates NewsRealTestDetailPresenter instances for Dagger: get() takes a Context from
 * contextProvider, passes it to the presenter's constructor, and then runs membersInjector over
 * the new object, so its injected fields are set before it is returned. create is a static wrapper
 * around the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsRealTestDetailPresenter_Factory
    implements Factory<NewsRealTestDetailPresenter> {
  public final MembersInjector<NewsRealTestDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public NewsRealTestDetailPresenter_Factory(
      MembersInjector<NewsRealTestDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsRealTestDetailPresenter get() {
    // A new presenter is built on each call; the provider is asked for a Context each time.
    return MembersInjectors.injectMembers(
        membersInjector, new NewsRealTestDetailPresenter(contextProvider.get()));
  }

  public static Factory<NewsRealTestDetailPresenter> create(
      MembersInjector<NewsRealTestDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new NewsRealTestDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
