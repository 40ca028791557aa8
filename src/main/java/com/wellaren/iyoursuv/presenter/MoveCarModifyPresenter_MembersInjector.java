/*
 * Assigns the location and welfare services to an already constructed MoveCarModifyPresenter,
 * taking each from its provider at the moment of injection.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.LocationNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveCarModifyPresenter_MembersInjector
    implements MembersInjector<MoveCarModifyPresenter> {
  public final Provider<LocationNetService> locationNetServiceProvider;
  public final Provider<WelfareNetService> welfareNetServiceProvider;

  public MoveCarModifyPresenter_MembersInjector(
      Provider<LocationNetService> locationNetServiceProvider,
      Provider<WelfareNetService> welfareNetServiceProvider) {
    this.locationNetServiceProvider = locationNetServiceProvider;
    this.welfareNetServiceProvider = welfareNetServiceProvider;
  }

  public static MembersInjector<MoveCarModifyPresenter> create(
      Provider<LocationNetService> locationNetServiceProvider,
      Provider<WelfareNetService> welfareNetServiceProvider) {
    return new MoveCarModifyPresenter_MembersInjector(
        locationNetServiceProvider, welfareNetServiceProvider);
  }

  @Override
  public void injectMembers(MoveCarModifyPresenter instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called on every injection, so whether presenters share a service
    // instance depends on that provider.
    instance.locationNetService = locationNetServiceProvider.get();
    instance.welfareNetService = welfareNetServiceProvider.get();
  }
}
