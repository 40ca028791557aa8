/*
 * Produces a fresh CarComputeMachinePresenter on each get. It builds the presenter from a Context
 * supplied by contextProvider and then lets membersInjector fill its injected fields. create wraps
 * both providers and returns the object as a Factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarComputeMachinePresenter_Factory
    implements Factory<CarComputeMachinePresenter> {
  public final MembersInjector<CarComputeMachinePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarComputeMachinePresenter_Factory(
      MembersInjector<CarComputeMachinePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarComputeMachinePresenter get() {
    // Constructor first, injection second: fields the injector sets are still unset while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new CarComputeMachinePresenter(contextProvider.get()));
  }

  /**
   * Static entry point that exposes only the Factory interface, not this concrete class.
   */
  public static Factory<CarComputeMachinePresenter> create(
      MembersInjector<CarComputeMachinePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarComputeMachinePresenter_Factory(membersInjector, contextProvider);
  }
}
