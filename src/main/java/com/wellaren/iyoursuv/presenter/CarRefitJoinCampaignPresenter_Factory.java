/*
 * Dagger factory for CarRefitJoinCampaignPresenter. get builds a new presenter from the provided
 * Context and then runs the members injector to fill its @Inject field, so each call returns a
 * separate instance. create is the static way to wrap the two dependencies in a factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarRefitJoinCampaignPresenter_Factory
    implements Factory<CarRefitJoinCampaignPresenter> {
  private final MembersInjector<CarRefitJoinCampaignPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public CarRefitJoinCampaignPresenter_Factory(
      MembersInjector<CarRefitJoinCampaignPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarRefitJoinCampaignPresenter get() {
    // Construction comes before injection, so netService is still null inside the constructor and
    // is set only once injectMembers returns.
    return MembersInjectors.injectMembers(
        membersInjector, new CarRefitJoinCampaignPresenter(contextProvider.get()));
  }

  public static Factory<CarRefitJoinCampaignPresenter> create(
      MembersInjector<CarRefitJoinCampaignPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarRefitJoinCampaignPresenter_Factory(membersInjector, contextProvider);
  }
}
