/*
 * Dagger factory that constructs a MyPostSelectPresenter with the provided Context and immediately
 * runs the members injector on it. This way platformNetService is set before the caller receives
 * the presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyPostSelectPresenter_Factory implements Factory<MyPostSelectPresenter> {
  public final MembersInjector<MyPostSelectPresenter> membersInjector;

  public final javax.inject.Provider<Context> contextProvider;

  public MyPostSelectPresenter_Factory(
      MembersInjector<MyPostSelectPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyPostSelectPresenter get() {
    // The Context provider is consulted on every get(), and each call yields a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new MyPostSelectPresenter(contextProvider.get()));
  }

  public static Factory<MyPostSelectPresenter> create(
      MembersInjector<MyPostSelectPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    return new MyPostSelectPresenter_Factory(membersInjector, contextProvider);
  }
}
