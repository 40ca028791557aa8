/*
 * Creates WannaPriceLoginVer8Presenter instances: get() builds one with a Context from the context
 * provider, then runs the stored members injector over it to set its account service, car service
 * and user model fields. Nothing is cached, so each call returns a new, fully injected presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WannaPriceLoginVer8Presenter_Factory
    implements Factory<WannaPriceLoginVer8Presenter> {
  public final MembersInjector<WannaPriceLoginVer8Presenter>
      wannaPriceLoginVer8PresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public WannaPriceLoginVer8Presenter_Factory(
      MembersInjector<WannaPriceLoginVer8Presenter>
          wannaPriceLoginVer8PresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.wannaPriceLoginVer8PresenterMembersInjector =
        wannaPriceLoginVer8PresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public WannaPriceLoginVer8Presenter get() {
    // The injector writes fields on an existing object, so construction has to happen before this
    // call; the helper returns the injected instance.
    return MembersInjectors.injectMembers(
        wannaPriceLoginVer8PresenterMembersInjector,
        new WannaPriceLoginVer8Presenter(contextProvider.get()));
  }

  public static Factory<WannaPriceLoginVer8Presenter> create(
      MembersInjector<WannaPriceLoginVer8Presenter>
          wannaPriceLoginVer8PresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new WannaPriceLoginVer8Presenter_Factory(
        wannaPriceLoginVer8PresenterMembersInjector, contextProvider);
  }
}
