/*
 * Assigns AdviserPresenter.wxGroupNetService from its provider. AdviserPresenter_Factory invokes
 * this right after constructing each presenter, and loadAdviserQRCode relies on the field being
 * set.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.WXGroupNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviserPresenter_MembersInjector implements MembersInjector<AdviserPresenter> {
  public final Provider<WXGroupNetService> wxGroupNetServiceProvider;

  public AdviserPresenter_MembersInjector(
      Provider<WXGroupNetService> wxGroupNetServiceProvider) {
    this.wxGroupNetServiceProvider = wxGroupNetServiceProvider;
  }

  @Override
  public void injectMembers(AdviserPresenter instance) {
    // Rejecting null here surfaces a wiring error at injection time rather than at the first
    // network call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wxGroupNetService = wxGroupNetServiceProvider.get();
  }

  public static MembersInjector<AdviserPresenter> create(
      Provider<WXGroupNetService> wxGroupNetServiceProvider) {
    return new AdviserPresenter_MembersInjector(wxGroupNetServiceProvider);
  }
}
