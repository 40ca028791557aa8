/*
 * Dagger members injector that assigns MeCarSingleVerifyPresenter's platformNetService,
 * commonNetService and toolsModel fields, each from its own provider. A presenter has to pass
 * through injectMembers before its network methods run, because those methods dereference these
 * fields directly. A null instance is rejected up front with a NullPointerException.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCarSingleVerifyPresenter_MembersInjector
    implements MembersInjector<MeCarSingleVerifyPresenter> {
  /**
   * Supplies the service behind verifyCar and reVerifyCar.
   */
  public final Provider<PlatformNetService> platformNetServiceProvider;

  /**
   * Supplies the service behind getVerifyCode.
   */
  public final Provider<CommonNetService> commonNetServiceProvider;

  /**
   * Supplies the model that fetches the image upload token.
   */
  public final Provider<ToolsModel> toolsModelProvider;

  public MeCarSingleVerifyPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.commonNetServiceProvider = commonNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
  }

  @Override
  public void injectMembers(MeCarSingleVerifyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read once per injection; the three assignments are independent, so their
    // order does not matter.
    instance.platformNetService = platformNetServiceProvider.get();
    instance.commonNetService = commonNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
  }

  public static MembersInjector<MeCarSingleVerifyPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider) {
    return new MeCarSingleVerifyPresenter_MembersInjector(
        platformNetServiceProvider, commonNetServiceProvider, toolsModelProvider);
  }
}
