/*
 * Dagger factory that builds a DisHotSortPresenter from the provided Context, then runs the
 * members injector on it, so netService is filled before the instance is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DisHotSortPresenter_Factory implements Factory<DisHotSortPresenter> {
  public final MembersInjector<DisHotSortPresenter> disHotSortPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public DisHotSortPresenter_Factory(
      MembersInjector<DisHotSortPresenter> disHotSortPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.disHotSortPresenterMembersInjector = disHotSortPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisHotSortPresenter get() {
    // Construction must come before injection because netService is a field, not a constructor
    // argument. MembersInjectors.injectMembers returns the same instance after injecting it.
    return MembersInjectors.injectMembers(
        disHotSortPresenterMembersInjector, new DisHotSortPresenter(contextProvider.get()));
  }

  public static Factory<DisHotSortPresenter> create(
      MembersInjector<DisHotSortPresenter> disHotSortPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DisHotSortPresenter_Factory(disHotSortPresenterMembersInjector, contextProvider);
  }
}
