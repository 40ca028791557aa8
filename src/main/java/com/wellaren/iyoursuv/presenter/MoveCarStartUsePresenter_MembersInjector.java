/*
 * Fills the welfare, common and location service fields of an already built
 * MoveCarStartUsePresenter from three providers. The constructor and the static create method both
 * take the providers in that same order.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.LocationNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveCarStartUsePresenter_MembersInjector
    implements MembersInjector<MoveCarStartUsePresenter> {
  public final Provider<WelfareNetService> welfareNetServiceProvider;
  public final Provider<CommonNetService> commonNetServiceProvider;
  public final Provider<LocationNetService> locationNetServiceProvider;

  /**
   * Providers are stored as given and are not called until injectMembers runs.
   */
  public MoveCarStartUsePresenter_MembersInjector(
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<LocationNetService> locationNetServiceProvider) {
    this.welfareNetServiceProvider = welfareNetServiceProvider;
    this.commonNetServiceProvider = commonNetServiceProvider;
    this.locationNetServiceProvider = locationNetServiceProvider;
  }

  public static MembersInjector<MoveCarStartUsePresenter> create(
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<LocationNetService> locationNetServiceProvider) {
    return new MoveCarStartUsePresenter_MembersInjector(
        welfareNetServiceProvider, commonNetServiceProvider, locationNetServiceProvider);
  }

  @Override
  public void injectMembers(MoveCarStartUsePresenter instance) {
    if (instance == null) {
      // Rejects a null instance before touching any provider.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider for a fresh value, in welfare, common, location order,
    // and overwrites the fields without reading them first.
    instance.welfareNetService = welfareNetServiceProvider.get();
    instance.commonNetService = commonNetServiceProvider.get();
    instance.locationNetService = locationNetServiceProvider.get();
  }
}
