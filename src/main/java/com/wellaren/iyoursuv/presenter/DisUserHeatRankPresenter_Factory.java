/*
 * Dagger factory that builds a DisUserHeatRankPresenter from the provided Context, then passes it
 * through the given members injector before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DisUserHeatRankPresenter_Factory implements Factory<DisUserHeatRankPresenter> {
  public final MembersInjector<DisUserHeatRankPresenter> disUserHeatRankPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public DisUserHeatRankPresenter_Factory(
      MembersInjector<DisUserHeatRankPresenter> disUserHeatRankPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.disUserHeatRankPresenterMembersInjector = disUserHeatRankPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisUserHeatRankPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that
    // instance, so callers receive it after field injection.
    return MembersInjectors.injectMembers(
        disUserHeatRankPresenterMembersInjector,
        new DisUserHeatRankPresenter(contextProvider.get()));
  }

  /**
   * Static factory method; the Context is drawn from contextProvider on each get(), not here.
   */
  public static Factory<DisUserHeatRankPresenter> create(
      MembersInjector<DisUserHeatRankPresenter> disUserHeatRankPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DisUserHeatRankPresenter_Factory(
        disUserHeatRankPresenterMembersInjector, contextProvider);
  }
}
