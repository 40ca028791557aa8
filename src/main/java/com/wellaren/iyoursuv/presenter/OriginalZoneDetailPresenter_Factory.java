/*
 * Creates OriginalZoneDetailPresenter objects for Dagger. Each one is constructed with a Context
 * from the provider, and the members injector then runs over it, so its injected fields are filled
 * before the presenter is handed out. The static create() only wraps the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OriginalZoneDetailPresenter_Factory
    implements Factory<OriginalZoneDetailPresenter> {
  public final MembersInjector<OriginalZoneDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public OriginalZoneDetailPresenter_Factory(
      MembersInjector<OriginalZoneDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public OriginalZoneDetailPresenter get() {
    // Each call yields a new presenter. The order matters because injection needs an existing
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector, new OriginalZoneDetailPresenter(contextProvider.get()));
  }

  public static Factory<OriginalZoneDetailPresenter> create(
      MembersInjector<OriginalZoneDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new OriginalZoneDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
