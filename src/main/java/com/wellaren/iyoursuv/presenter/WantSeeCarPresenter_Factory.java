/*
 * Builds WantSeeCarPresenter instances by constructing each one with a Context from the context
 * provider and then injecting its remaining fields through the stored members injector. Because no
 * instance is stored, every get() call returns a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WantSeeCarPresenter_Factory
    implements Factory<WantSeeCarPresenter> {
  public final MembersInjector<WantSeeCarPresenter>
      wantSeeCarPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public WantSeeCarPresenter_Factory(
      MembersInjector<WantSeeCarPresenter> wantSeeCarPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.wantSeeCarPresenterMembersInjector =
        wantSeeCarPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public WantSeeCarPresenter get() {
    // Construction must precede injection, since the injector only writes fields; the helper
    // returns the same presenter it received.
    return MembersInjectors.injectMembers(
        wantSeeCarPresenterMembersInjector,
        new WantSeeCarPresenter(contextProvider.get()));
  }

  public static Factory<WantSeeCarPresenter> create(
      MembersInjector<WantSeeCarPresenter> wantSeeCarPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new WantSeeCarPresenter_Factory(
        wantSeeCarPresenterMembersInjector, contextProvider);
  }
}
