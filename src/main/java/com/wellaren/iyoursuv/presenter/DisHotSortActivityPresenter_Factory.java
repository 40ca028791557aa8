/*
 * Supplies DisHotSortActivityPresenter instances: each is constructed with a Context from
 * contextProvider, then membersInjector sets platformNetService, which the presenter's only load
 * method uses, before the object is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DisHotSortActivityPresenter_Factory implements
    Factory<DisHotSortActivityPresenter> {
  /**
   * Applied after construction to fill fields the constructor does not set.
   */
  public final MembersInjector<DisHotSortActivityPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public DisHotSortActivityPresenter_Factory(
      MembersInjector<DisHotSortActivityPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisHotSortActivityPresenter get() {
    // A new presenter is built and injected per call; MembersInjectors.injectMembers returns the
    // same instance it received.
    return MembersInjectors.injectMembers(
        membersInjector, new DisHotSortActivityPresenter(contextProvider.get()));
  }

  public static Factory<DisHotSortActivityPresenter> create(
      MembersInjector<DisHotSortActivityPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new DisHotSortActivityPresenter_Factory(membersInjector, contextProvider);
  }
}
