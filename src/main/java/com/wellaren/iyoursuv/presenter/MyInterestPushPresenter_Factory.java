/*
 * Factory for MyInterestPushPresenter. get() constructs the presenter with the Context from
 * contextProvider, runs membersInjector over it to set subscribeNetService, and returns that
 * instance.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyInterestPushPresenter_Factory
    implements Factory<MyInterestPushPresenter> {
  public final MembersInjector<MyInterestPushPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MyInterestPushPresenter_Factory(
      MembersInjector<MyInterestPushPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyInterestPushPresenter get() {
    // Construction comes first because the injector needs an existing object; no instance is
    // reused between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new MyInterestPushPresenter(contextProvider.get()));
  }

  /**
   * Just pairs the injector with the provider in a new factory.
   */
  public static Factory<MyInterestPushPresenter> create(
      MembersInjector<MyInterestPushPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MyInterestPushPresenter_Factory(membersInjector, contextProvider);
  }
}
