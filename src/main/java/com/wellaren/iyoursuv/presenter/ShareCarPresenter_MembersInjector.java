/*
 * Sets the share presenter's single service field from its provider after construction. A new
 * value is requested from the provider on every injectMembers call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareCarPresenter_MembersInjector implements MembersInjector<ShareCarPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  public ShareCarPresenter_MembersInjector(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
  }

  @Override
  public void injectMembers(ShareCarPresenter instance) {
    // A null instance is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carRefitNetService = carRefitNetServiceProvider.get();
  }

  /**
   * Wraps the provider without calling it.
   */
  public static MembersInjector<ShareCarPresenter> create(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    return new ShareCarPresenter_MembersInjector(carRefitNetServiceProvider);
  }
}
