/*
 * Dagger factory that builds a MyOrderPresenter from the provided Context and then runs the
 * members injector on it. As a result, the presenter's service fields are already set when get()
 * returns it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  public final MembersInjector<MyOrderPresenter> membersInjector;

  public final javax.inject.Provider<Context> contextProvider;

  public MyOrderPresenter_Factory(
      MembersInjector<MyOrderPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyOrderPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injects, so the constructor runs
    // first and field injection second.
    return MembersInjectors.injectMembers(
        membersInjector, new MyOrderPresenter(contextProvider.get()));
  }

  public static Factory<MyOrderPresenter> create(
      MembersInjector<MyOrderPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    return new MyOrderPresenter_Factory(membersInjector, contextProvider);
  }
}
