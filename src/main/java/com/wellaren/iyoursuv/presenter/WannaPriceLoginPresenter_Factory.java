/*
 * Builds a WannaPriceLoginPresenter in two steps: it constructs the presenter with a Context from
 * the context provider, then hands it to the stored members injector to fill its injected fields.
 * Nothing is cached, so every get() returns a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WannaPriceLoginPresenter_Factory
    implements Factory<WannaPriceLoginPresenter> {
  public final MembersInjector<WannaPriceLoginPresenter>
      wannaPriceLoginPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public WannaPriceLoginPresenter_Factory(
      MembersInjector<WannaPriceLoginPresenter>
          wannaPriceLoginPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.wannaPriceLoginPresenterMembersInjector =
        wannaPriceLoginPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public WannaPriceLoginPresenter get() {
    // Construction comes first because the injector writes into an existing object;
    // MembersInjectors.injectMembers returns that same instance once its fields are set.
    return MembersInjectors.injectMembers(
        wannaPriceLoginPresenterMembersInjector,
        new WannaPriceLoginPresenter(contextProvider.get()));
  }

  public static Factory<WannaPriceLoginPresenter> create(
      MembersInjector<WannaPriceLoginPresenter>
          wannaPriceLoginPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new WannaPriceLoginPresenter_Factory(
        wannaPriceLoginPresenterMembersInjector, contextProvider);
  }
}
