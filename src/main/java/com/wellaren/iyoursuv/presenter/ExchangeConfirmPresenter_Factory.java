/*
 * Creates ExchangeConfirmPresenter instances: get constructs one with the provided Context and
 * then runs the members injector, which fills its four service fields before the presenter is
 * handed out. create is a static way to build this factory from the same two dependencies.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExchangeConfirmPresenter_Factory implements Factory<ExchangeConfirmPresenter> {
  public final MembersInjector<ExchangeConfirmPresenter> exchangeConfirmPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public ExchangeConfirmPresenter_Factory(
      MembersInjector<ExchangeConfirmPresenter> exchangeConfirmPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.exchangeConfirmPresenterMembersInjector = exchangeConfirmPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExchangeConfirmPresenter get() {
    // Every call yields a new presenter. Injection must follow construction because the services
    // are fields, not constructor arguments.
    return MembersInjectors.injectMembers(
        exchangeConfirmPresenterMembersInjector,
        new ExchangeConfirmPresenter(contextProvider.get()));
  }

  public static Factory<ExchangeConfirmPresenter> create(
      MembersInjector<ExchangeConfirmPresenter> exchangeConfirmPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ExchangeConfirmPresenter_Factory(
        exchangeConfirmPresenterMembersInjector, contextProvider);
  }
}
