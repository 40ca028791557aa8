/*
 * Fills the ad service and system API service fields of a StartPagePresenter from their providers.
 * StartPagePresenter_Factory runs it on each presenter it creates, right after the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.network.service.SystemNetApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartPagePresenter_MembersInjector
    implements MembersInjector<StartPagePresenter> {
  public final Provider<AdNetService> adNetServiceProvider;

  public final Provider<SystemNetApiService> systemNetApiServiceProvider;

  public StartPagePresenter_MembersInjector(
      Provider<AdNetService> adNetServiceProvider,
      Provider<SystemNetApiService> systemNetApiServiceProvider) {
    this.adNetServiceProvider = adNetServiceProvider;
    this.systemNetApiServiceProvider = systemNetApiServiceProvider;
  }

  @Override
  public void injectMembers(StartPagePresenter instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so whether two presenters share a service
    // instance is decided by the provider, not here.
    instance.adNetService = adNetServiceProvider.get();
    instance.systemNetApiService = systemNetApiServiceProvider.get();
  }

  /**
   * Static helper that only wraps the constructor, in the form Dagger's create methods take.
   */
  public static MembersInjector<StartPagePresenter> create(
      Provider<AdNetService> adNetServiceProvider,
      Provider<SystemNetApiService> systemNetApiServiceProvider) {
    return new StartPagePresenter_MembersInjector(adNetServiceProvider, systemNetApiServiceProvider);
  }
}
