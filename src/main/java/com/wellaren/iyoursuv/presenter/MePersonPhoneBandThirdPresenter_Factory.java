/*
 * Builds a MePersonPhoneBandThirdPresenter for Dagger. get() constructs the presenter with a
 * Context taken from the provider, then hands it to the members injector, which sets its remaining
 * fields before the instance is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MePersonPhoneBandThirdPresenter_Factory implements Factory<MePersonPhoneBandThirdPresenter> {
  private final MembersInjector<MePersonPhoneBandThirdPresenter> mePersonPhoneBandThirdPresenterMembersInjector;
  
  private final Provider<Context> contextProvider;

  public MePersonPhoneBandThirdPresenter_Factory(
      MembersInjector<MePersonPhoneBandThirdPresenter>
          mePersonPhoneBandThirdPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.mePersonPhoneBandThirdPresenterMembersInjector =
        mePersonPhoneBandThirdPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MePersonPhoneBandThirdPresenter get() {
    // Construction comes first so the injector receives a live instance. Each call to get() makes
    // a new presenter and reads the context provider again.
    return MembersInjectors.injectMembers(
        mePersonPhoneBandThirdPresenterMembersInjector,
        new MePersonPhoneBandThirdPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that returns the same factory the constructor builds.
   */
  public static Factory<MePersonPhoneBandThirdPresenter> create(
      MembersInjector<MePersonPhoneBandThirdPresenter>
          mePersonPhoneBandThirdPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new MePersonPhoneBandThirdPresenter_Factory(
        mePersonPhoneBandThirdPresenterMembersInjector, contextProvider);
  }
}
