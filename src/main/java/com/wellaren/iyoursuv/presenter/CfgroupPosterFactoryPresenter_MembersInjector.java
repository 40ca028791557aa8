/*
 * Sets wxGroupNetService and resNetService on a constructed CfgroupPosterFactoryPresenter from
 * Dagger providers, and rejects a null instance. Both loadWxQrCode and loadImageInfo dereference
 * these fields, so the injection must happen first.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CfgroupPosterFactoryPresenter_MembersInjector
        implements MembersInjector<CfgroupPosterFactoryPresenter> {
  public final Provider<WXGroupNetService> wxGroupNetServiceProvider;
  public final Provider<ResNetService> resNetServiceProvider;

  public CfgroupPosterFactoryPresenter_MembersInjector(
          Provider<WXGroupNetService> wxGroupNetServiceProvider,
          Provider<ResNetService> resNetServiceProvider) {
    this.wxGroupNetServiceProvider = wxGroupNetServiceProvider;
    this.resNetServiceProvider = resNetServiceProvider;
  }

  @Override
  public void injectMembers(CfgroupPosterFactoryPresenter instance) {
    // Fails fast on null, before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wxGroupNetService = wxGroupNetServiceProvider.get();
    instance.resNetService = resNetServiceProvider.get();
  }

  /**
   * Static entry point that builds the injector from the two providers.
   */
  public static MembersInjector<CfgroupPosterFactoryPresenter> create(
          Provider<WXGroupNetService> wxGroupNetServiceProvider,
          Provider<ResNetService> resNetServiceProvider) {
    return new CfgroupPosterFactoryPresenter_MembersInjector(
            wxGroupNetServiceProvider, resNetServiceProvider);
  }
}
