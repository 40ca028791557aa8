/*
 * Supplies OriginalZonePresenter instances for Dagger. get() builds each one with a Context from
 * the provider and then runs the members injector on it, so injected fields are set before the
 * presenter is returned. Every call gives a new presenter whose page counter starts at 1.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OriginalZonePresenter_Factory implements Factory<OriginalZonePresenter> {
  public final MembersInjector<OriginalZonePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public OriginalZonePresenter_Factory(
      MembersInjector<OriginalZonePresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public OriginalZonePresenter get() {
    // Construction comes before injection because the injector writes into an existing object.
    return MembersInjectors.injectMembers(
        membersInjector, new OriginalZonePresenter(contextProvider.get()));
  }

  public static Factory<OriginalZonePresenter> create(
      MembersInjector<OriginalZonePresenter> membersInjector, Provider<Context> contextProvider) {
    return new OriginalZonePresenter_Factory(membersInjector, contextProvider);
  }
}
