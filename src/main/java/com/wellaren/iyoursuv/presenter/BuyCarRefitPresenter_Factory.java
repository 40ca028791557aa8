/*
 * Builds BuyCarRefitPresenter for Dagger. get() takes a Context from contextProvider, constructs
 * the presenter with it, and runs membersInjector over the new instance so carRefitNetService is
 * set before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyCarRefitPresenter_Factory implements Factory<BuyCarRefitPresenter> {
  public final MembersInjector<BuyCarRefitPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public BuyCarRefitPresenter_Factory(
      MembersInjector<BuyCarRefitPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public BuyCarRefitPresenter get() {
    // Each call builds a fresh presenter and asks contextProvider again, with nothing cached in
    // this class.
    return MembersInjectors.injectMembers(
        membersInjector, new BuyCarRefitPresenter(contextProvider.get()));
  }

  public static Factory<BuyCarRefitPresenter> create(
      MembersInjector<BuyCarRefitPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // Only stores the two collaborators. No presenter is built until get() is called.
    return new BuyCarRefitPresenter_Factory(membersInjector, contextProvider);
  }
}
