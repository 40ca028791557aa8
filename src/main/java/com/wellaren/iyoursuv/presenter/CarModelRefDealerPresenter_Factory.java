/*
 * Creates CarModelRefDealerPresenter objects: get() constructs one with the Context from
 * contextProvider and runs membersInjector on it, so its service field is set before the presenter
 * is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarModelRefDealerPresenter_Factory
    implements Factory<CarModelRefDealerPresenter> {
  public final MembersInjector<CarModelRefDealerPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarModelRefDealerPresenter_Factory(
      MembersInjector<CarModelRefDealerPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarModelRefDealerPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CarModelRefDealerPresenter(contextProvider.get()));
  }

  /**
   * Static way to build the factory, the same as calling the constructor.
   */
  public static Factory<CarModelRefDealerPresenter> create(
      MembersInjector<CarModelRefDealerPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarModelRefDealerPresenter_Factory(membersInjector, contextProvider);
  }
}
