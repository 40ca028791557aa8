/*
 * Assigns AddressModel's mLocationNetService from a LocationNetApiSourceService provider when
 * injectMembers is called. A null instance throws NullPointerException. Besides create, no static
 * helper for setting the field directly is offered.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.network.service.LocationNetApiSourceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressModel_MembersInjector implements MembersInjector<AddressModel> {
  public final Provider<LocationNetApiSourceService> mLocationNetServiceProvider;

  public AddressModel_MembersInjector(
      Provider<LocationNetApiSourceService> mLocationNetServiceProvider) {
    this.mLocationNetServiceProvider = mLocationNetServiceProvider;
  }

  @Override
  public void injectMembers(AddressModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLocationNetService = mLocationNetServiceProvider.get();
  }

  public static MembersInjector<AddressModel> create(
      Provider<LocationNetApiSourceService> mLocationNetServiceProvider) {
    return new AddressModel_MembersInjector(mLocationNetServiceProvider);
  }
}
