/*
 * Builds CarSeriesPKPresenter for Dagger. get() constructs the presenter with the Context from
 * contextProvider, then passes it to membersInjector to fill its @Inject fields, so constructor
 * injection happens before field injection.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSeriesPKPresenter_Factory implements Factory<CarSeriesPKPresenter> {
  public final MembersInjector<CarSeriesPKPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarSeriesPKPresenter_Factory(
      MembersInjector<CarSeriesPKPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSeriesPKPresenter get() {
    // Each call constructs a new presenter. injectMembers returns that same instance after
    // carNetService and newsNetService are set.
    return MembersInjectors.injectMembers(
        membersInjector, new CarSeriesPKPresenter(contextProvider.get()));
  }

  public static Factory<CarSeriesPKPresenter> create(
      MembersInjector<CarSeriesPKPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarSeriesPKPresenter_Factory(membersInjector, contextProvider);
  }
}
