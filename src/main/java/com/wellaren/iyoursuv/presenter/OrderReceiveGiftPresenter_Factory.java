/*
 * Builds OrderReceiveGiftPresenter instances for Dagger. Each get() takes a fresh Context from the
 * provider, passes it to the constructor, and then hands the new object to the members injector,
 * so its field dependencies are set before it is returned. create() is a static shortcut over the
 * constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderReceiveGiftPresenter_Factory implements Factory<OrderReceiveGiftPresenter> {
  /**
   * Runs after construction and fills the fields that the constructor does not take.
   */
  public final MembersInjector<OrderReceiveGiftPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public OrderReceiveGiftPresenter_Factory(
      MembersInjector<OrderReceiveGiftPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderReceiveGiftPresenter get() {
    // Construction must come first because the injector writes into an existing instance. The same
    // presenter comes back, now populated.
    return MembersInjectors.injectMembers(
        membersInjector, new OrderReceiveGiftPresenter(contextProvider.get()));
  }

  public static Factory<OrderReceiveGiftPresenter> create(
      MembersInjector<OrderReceiveGiftPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new OrderReceiveGiftPresenter_Factory(membersInjector, contextProvider);
  }
}
