/*
 * Dagger factory for CarRefitCampaignPresenter. get builds a new presenter with the provided
 * Context and then injects its netService field through the members injector, so each call yields
 * a separate instance. create is the static way to wrap the two dependencies.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarRefitCampaignPresenter_Factory implements Factory<CarRefitCampaignPresenter> {
  private final MembersInjector<CarRefitCampaignPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public CarRefitCampaignPresenter_Factory(
      MembersInjector<CarRefitCampaignPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarRefitCampaignPresenter get() {
    // The members injector runs after the constructor, so netService is set only once the
    // presenter is fully built.
    return MembersInjectors.injectMembers(
        membersInjector, new CarRefitCampaignPresenter(contextProvider.get()));
  }

  public static Factory<CarRefitCampaignPresenter> create(
      MembersInjector<CarRefitCampaignPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarRefitCampaignPresenter_Factory(membersInjector, contextProvider);
  }
}
