/*
 * Sets the address network service on an already constructed ManageAddressPresenter, using a
 * provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallAddressNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageAddressPresenter_MembersInjector
    implements MembersInjector<ManageAddressPresenter> {
  public final Provider<MallAddressNetService> mallAddressNetServiceProvider;

  public ManageAddressPresenter_MembersInjector(
      Provider<MallAddressNetService> mallAddressNetServiceProvider) {
    this.mallAddressNetServiceProvider = mallAddressNetServiceProvider;
  }

  @Override
  public void injectMembers(ManageAddressPresenter instance) {
    // A null target fails fast with a clear message instead of an error during the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so sharing the service between presenters depends on the
    // provider's scope.
    instance.mallAddressNetService = mallAddressNetServiceProvider.get();
  }

  /**
   * Static entry point that wraps the provider in a new injector.
   */
  public static MembersInjector<ManageAddressPresenter> create(
      Provider<MallAddressNetService> mallAddressNetServiceProvider) {
    return new ManageAddressPresenter_MembersInjector(mallAddressNetServiceProvider);
  }
}
