/*
 * Produces LuckDrawComponentPresenter instances for Dagger. get builds a new presenter from the
 * Context provider, then applies the members injector, so the car-refit service is set and
 * initialLoad is still true on the returned instance. create only keeps its two arguments until
 * get is called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LuckDrawComponentPresenter_Factory implements Factory<LuckDrawComponentPresenter> {
  public final MembersInjector<LuckDrawComponentPresenter> membersInjector;
  public final Provider<Context> contextProvider;
  public LuckDrawComponentPresenter_Factory(
      MembersInjector<LuckDrawComponentPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }
  @Override
  public LuckDrawComponentPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LuckDrawComponentPresenter(contextProvider.get()));
  }
  public static Factory<LuckDrawComponentPresenter> create(
      MembersInjector<LuckDrawComponentPresenter> membersInjector, Provider<Context> contextProvider) {  
      return new LuckDrawComponentPresenter_Factory(membersInjector, contextProvider);
  }
}
