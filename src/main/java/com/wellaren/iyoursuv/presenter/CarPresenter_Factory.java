/*
 * Creates a new CarPresenter on each get() from the provided Context. It then applies the members
 * injector so the search service is set before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarPresenter_Factory implements Factory<CarPresenter> {
  public final MembersInjector<CarPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarPresenter_Factory(
      MembersInjector<CarPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarPresenter get() {
    // Injection happens after the constructor, so mBigDataSearchNetService is null during
    // construction.
    return MembersInjectors.injectMembers(membersInjector, new CarPresenter(contextProvider.get()));
  }

  public static Factory<CarPresenter> create(
      MembersInjector<CarPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarPresenter_Factory(membersInjector, contextProvider);
  }
}
