/*
 * Produces WannaPriceLoginVer8CompletePresenter instances by constructing each one with a Context
 * from the context provider and then passing it through the stored members injector, which sets
 * its remaining fields. Both collaborators are fixed at construction, and create is a static
 * shortcut for the constructor. No instance is kept, so each get() call yields a separate
 * presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WannaPriceLoginVer8CompletePresenter_Factory
    implements Factory<WannaPriceLoginVer8CompletePresenter> {
  public final MembersInjector<WannaPriceLoginVer8CompletePresenter>
      wannaPriceLoginVer8CompletePresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public WannaPriceLoginVer8CompletePresenter_Factory(
      MembersInjector<WannaPriceLoginVer8CompletePresenter>
          wannaPriceLoginVer8CompletePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.wannaPriceLoginVer8CompletePresenterMembersInjector =
        wannaPriceLoginVer8CompletePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public WannaPriceLoginVer8CompletePresenter get() {
    // The presenter must exist before injection because the injector only assigns fields; the
    // helper returns the same object after injecting it.
    return MembersInjectors.injectMembers(
        wannaPriceLoginVer8CompletePresenterMembersInjector,
        new WannaPriceLoginVer8CompletePresenter(contextProvider.get()));
  }

  public static Factory<WannaPriceLoginVer8CompletePresenter> create(
      MembersInjector<WannaPriceLoginVer8CompletePresenter>
          wannaPriceLoginVer8CompletePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new WannaPriceLoginVer8CompletePresenter_Factory(
        wannaPriceLoginVer8CompletePresenterMembersInjector, contextProvider);
  }
}
