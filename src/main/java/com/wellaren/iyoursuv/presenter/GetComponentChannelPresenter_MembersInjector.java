/*
 * Assigns carRefitNetService on a GetComponentChannelPresenter from a provider. The factory calls
 * injectMembers on each presenter straight after constructing it.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetComponentChannelPresenter_MembersInjector implements MembersInjector<GetComponentChannelPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  public GetComponentChannelPresenter_MembersInjector(Provider<CarRefitNetService> carRefitNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
  }

  @Override
  public void injectMembers(GetComponentChannelPresenter instance) {
    // Null instances throw NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any earlier value. Injecting twice replaces the service with a new provider
    // result.
    instance.carRefitNetService = carRefitNetServiceProvider.get();
  }

  public static MembersInjector<GetComponentChannelPresenter> create(Provider<CarRefitNetService> carRefitNetServiceProvider) {
    return new GetComponentChannelPresenter_MembersInjector(carRefitNetServiceProvider);
  }
}
