/*
 * Creates a new CarPickPresenter on each get() by passing the provided Context to its constructor.
 * It then runs the members injector so the network services are set before return.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarPickPresenter_Factory implements Factory<CarPickPresenter> {
  public final MembersInjector<CarPickPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarPickPresenter_Factory(
      MembersInjector<CarPickPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarPickPresenter get() {
    // The presenter is built first and injected afterwards, so its service dependencies are absent
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new CarPickPresenter(contextProvider.get()));
  }

  public static Factory<CarPickPresenter> create(
      MembersInjector<CarPickPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarPickPresenter_Factory(membersInjector, contextProvider);
  }
}
