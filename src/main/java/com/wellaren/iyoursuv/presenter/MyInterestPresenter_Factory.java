/*
 * Produces MyInterestPresenter instances. get() builds one from contextProvider's Context, passes
 * it to membersInjector, which sets subscribeNetService, and returns the filled instance.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyInterestPresenter_Factory
    implements Factory<MyInterestPresenter> {
  public final MembersInjector<MyInterestPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MyInterestPresenter_Factory(
      MembersInjector<MyInterestPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyInterestPresenter get() {
    // A new presenter is made per call, and contextProvider is queried each time.
    return MembersInjectors.injectMembers(
        membersInjector, new MyInterestPresenter(contextProvider.get()));
  }

  /**
   * Only wraps its arguments in a new factory; nothing is validated.
   */
  public static Factory<MyInterestPresenter> create(
      MembersInjector<MyInterestPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MyInterestPresenter_Factory(membersInjector, contextProvider);
  }
}
