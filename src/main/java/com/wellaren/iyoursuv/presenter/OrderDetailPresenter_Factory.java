/*
 * A Dagger Factory that builds an OrderDetailPresenter. get() takes a Context from
 * contextProvider, calls the constructor, then runs the members injector on the new instance, so
 * mallNetService and the inherited netService are set before it is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory
    implements Factory<OrderDetailPresenter> {
  public final MembersInjector<OrderDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Injection happens after construction, so the constructor itself cannot use the injected
    // services. Each get() returns a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new OrderDetailPresenter(contextProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new OrderDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
