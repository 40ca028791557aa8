/*
 * Creates CarOwnerShowPresenter objects: get() constructs one with the Context from
 * contextProvider and runs membersInjector on it, so its service field is set before the presenter
 * is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarOwnerShowPresenter_Factory implements Factory<CarOwnerShowPresenter> {
  public final MembersInjector<CarOwnerShowPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarOwnerShowPresenter_Factory(
      MembersInjector<CarOwnerShowPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarOwnerShowPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CarOwnerShowPresenter(contextProvider.get()));
  }

  /**
   * Static way to build the factory, the same as calling the constructor.
   */
  public static Factory<CarOwnerShowPresenter> create(
      MembersInjector<CarOwnerShowPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarOwnerShowPresenter_Factory(membersInjector, contextProvider);
  }
}
