/*
 * Fills the four service fields of an already built CfgroupManagerApplyPresenter from Dagger
 * providers: ResNetService, PlatformNetService, CommonNetService and ToolsModel. It is paired with
 * CfgroupManagerApplyPresenter_Factory, which calls it right after construction. The presenter's
 * load, token, car list, submit and verify-code methods all depend on these fields being set.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.ResNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CfgroupManagerApplyPresenter_MembersInjector
        implements MembersInjector<CfgroupManagerApplyPresenter> {
  public final Provider<ResNetService> resNetServiceProvider;
  public final Provider<PlatformNetService> platformNetServiceProvider;
  public final Provider<CommonNetService> commonNetServiceProvider;
  public final Provider<ToolsModel> toolsModelProvider;

  /**
   * Only stores the providers. No provider is queried until injectMembers runs.
   */
  public CfgroupManagerApplyPresenter_MembersInjector(
          Provider<ResNetService> resNetServiceProvider,
          Provider<PlatformNetService> platformNetServiceProvider,
          Provider<CommonNetService> commonNetServiceProvider,
          Provider<ToolsModel> toolsModelProvider) {
    this.resNetServiceProvider = resNetServiceProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.commonNetServiceProvider = commonNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
  }

  @Override
  public void injectMembers(CfgroupManagerApplyPresenter instance) {
    // A null instance is rejected with a NullPointerException carrying a fixed message, before any
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection. Whether that yields a shared or a fresh
    // object depends on how the provider is bound.
    instance.resNetService = resNetServiceProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();
    instance.commonNetService = commonNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
  }

  /**
   * Static entry point that builds an injector over the four given providers.
   */
  public static MembersInjector<CfgroupManagerApplyPresenter> create(
          Provider<ResNetService> resNetServiceProvider,
          Provider<PlatformNetService> platformNetServiceProvider,
          Provider<CommonNetService> commonNetServiceProvider,
          Provider<ToolsModel> toolsModelProvider) {
    return new CfgroupManagerApplyPresenter_MembersInjector(
            resNetServiceProvider, platformNetServiceProvider,
            commonNetServiceProvider, toolsModelProvider);
  }
}
