/*
 * Builds a new CarRefitPresenter on each get call from the provided Context, then runs the members
 * injector so the network service fields are set before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarRefitPresenter_Factory implements Factory<CarRefitPresenter> {
  public final MembersInjector<CarRefitPresenter> membersInjector;
  public final Provider<Context> contextProvider;
  
  public CarRefitPresenter_Factory(
      MembersInjector<CarRefitPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarRefitPresenter get() {
    // Injection has to follow construction because the services are plain fields, not constructor
    // arguments.
    return MembersInjectors.injectMembers(membersInjector, new CarRefitPresenter(contextProvider.get()));
  }

  /**
   * Only stores the two providers; nothing is built until get is called.
   */
  public static Factory<CarRefitPresenter> create(
      MembersInjector<CarRefitPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarRefitPresenter_Factory(membersInjector, contextProvider);
  }
}
