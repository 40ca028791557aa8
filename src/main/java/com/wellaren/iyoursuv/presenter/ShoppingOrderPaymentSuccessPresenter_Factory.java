/*
 * Builds ShoppingOrderPaymentSuccessPresenter instances for Dagger. get() constructs the presenter
 * with a Context from contextProvider, then passes it through the stored members injector so its
 * service fields are set.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingOrderPaymentSuccessPresenter_Factory implements Factory<ShoppingOrderPaymentSuccessPresenter> {
  public final MembersInjector<ShoppingOrderPaymentSuccessPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public ShoppingOrderPaymentSuccessPresenter_Factory(MembersInjector<ShoppingOrderPaymentSuccessPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingOrderPaymentSuccessPresenter get() {
    // The constructor runs first, so injected fields are still unset inside it. injectMembers
    // fills them and returns the same presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new ShoppingOrderPaymentSuccessPresenter(contextProvider.get()));
  }

  public static Factory<ShoppingOrderPaymentSuccessPresenter> create(MembersInjector<ShoppingOrderPaymentSuccessPresenter> membersInjector, Provider<Context> contextProvider) {
    return new ShoppingOrderPaymentSuccessPresenter_Factory(membersInjector, contextProvider);
  }
}
