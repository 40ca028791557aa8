/*
 * Produces PicEditPresenter instances for Dagger. get() constructs each one with a Context from
 * the provider and then passes it through the members injector, returning the injected presenter.
 * The static create() wraps the constructor so callers do not call it directly.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PicEditPresenter_Factory implements Factory<PicEditPresenter> {
  public final MembersInjector<PicEditPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public PicEditPresenter_Factory(
      MembersInjector<PicEditPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PicEditPresenter get() {
    // Returns a new presenter per call. Construction comes first because injection needs an
    // existing object.
    return MembersInjectors.injectMembers(
        membersInjector, new PicEditPresenter(contextProvider.get()));
  }

  public static Factory<PicEditPresenter> create(
      MembersInjector<PicEditPresenter> membersInjector, Provider<Context> contextProvider) {
    return new PicEditPresenter_Factory(membersInjector, contextProvider);
  }
}
