/*
 * Fills the CarNetService field of a RefCarWXGroupModel that is already built. The model is
 * constructed elsewhere and this injector runs afterwards, taking one service from the provider
 * per injectMembers call.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefCarWXGroupModel_MembersInjector implements MembersInjector<RefCarWXGroupModel> {
  public final Provider<CarNetService> mCarNetServiceProvider;

  public RefCarWXGroupModel_MembersInjector(Provider<CarNetService> mCarNetServiceProvider) {
    this.mCarNetServiceProvider = mCarNetServiceProvider;
  }

  public static MembersInjector<RefCarWXGroupModel> create(Provider<CarNetService> mCarNetServiceProvider) {
    return new RefCarWXGroupModel_MembersInjector(mCarNetServiceProvider);
  }

  @Override
  public void injectMembers(RefCarWXGroupModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether models share one CarNetService depends on the provider's scope, not on this class.
    instance.mCarNetService = mCarNetServiceProvider.get();
  }
}
