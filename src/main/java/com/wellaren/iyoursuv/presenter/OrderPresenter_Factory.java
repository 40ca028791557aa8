/*
 * A Dagger Factory for OrderPresenter. get() constructs it with the Context from contextProvider,
 * then runs the members injector, so the returned presenter already has all three services set.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenter_Factory
    implements Factory<OrderPresenter> {
  public final MembersInjector<OrderPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderPresenter get() {
    // Each get() makes a new presenter; nothing here caches an instance.
    return MembersInjectors.injectMembers(
        membersInjector, new OrderPresenter(contextProvider.get()));
  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new OrderPresenter_Factory(membersInjector, contextProvider);
  }
}
