/*
 * Fills the injected LocationNetService field of an existing CountyAddressModel from a provider,
 * replacing the service the constructor created. It holds no state besides that provider.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.network.service.LocationNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountyAddressModel_MembersInjector
    implements MembersInjector<CountyAddressModel> {
  public final Provider<LocationNetService> mLocationNetServiceProvider;

  public CountyAddressModel_MembersInjector(
      Provider<LocationNetService> mLocationNetServiceProvider) {
    this.mLocationNetServiceProvider = mLocationNetServiceProvider;
  }

  public static MembersInjector<CountyAddressModel> create(
      Provider<LocationNetService> mLocationNetServiceProvider) {
    return new CountyAddressModel_MembersInjector(mLocationNetServiceProvider);
  }

  @Override
  public void injectMembers(CountyAddressModel instance) {
    // A null target throws a NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLocationNetService = mLocationNetServiceProvider.get();
  }

  /**
   * Static form of the same assignment, usable without an injector object; it does not check the
   * instance for null.
   */
  public static void injectMLocationNetService(
      CountyAddressModel instance, Provider<LocationNetService> mLocationNetServiceProvider) {
    instance.mLocationNetService = mLocationNetServiceProvider.get();
  }
}
