/*
 * Sets the welfare service field of an existing WelfarePresenter from a provider captured at
 * construction. The factory calls injectMembers on each new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelfarePresenter_MembersInjector implements MembersInjector<WelfarePresenter> {
  public final Provider<WelfareNetService> welfareNetServiceProvider;

  public WelfarePresenter_MembersInjector(
      Provider<WelfareNetService> welfareNetServiceProvider) {
    this.welfareNetServiceProvider = welfareNetServiceProvider;
  }

  public static MembersInjector<WelfarePresenter> create(
      Provider<WelfareNetService> welfareNetServiceProvider) {
    return new WelfarePresenter_MembersInjector(welfareNetServiceProvider);
  }

  @Override
  public void injectMembers(WelfarePresenter instance) {
    // Throws on null before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadWelfareHomeData depends on this field, so a presenter used before this line runs has no
    // service.
    instance.welfareNetService = welfareNetServiceProvider.get();
  }
}
