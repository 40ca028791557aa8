/*
 * Sets CarScoreAddPresenter's network service and tools model fields from their providers once the
 * presenter has been constructed; the presenter's factory applies it to each new instance.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarScoreAddPresenter_MembersInjector
    implements MembersInjector<CarScoreAddPresenter> {
  public final Provider<CarScoreNetService> carScoreNetServiceProvider;
  public final Provider<ToolsModel> toolsModelProvider;

  public CarScoreAddPresenter_MembersInjector(
      Provider<CarScoreNetService> carScoreNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider) {
    this.carScoreNetServiceProvider = carScoreNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
  }

  @Override
  public void injectMembers(CarScoreAddPresenter instance) {
    // A null instance is rejected with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether presenters share one service or one tools
    // model depends on how those providers are scoped.
    instance.carScoreNetService = carScoreNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
  }

  public static MembersInjector<CarScoreAddPresenter> create(
      Provider<CarScoreNetService> carScoreNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider) {
    return new CarScoreAddPresenter_MembersInjector(
        carScoreNetServiceProvider, toolsModelProvider);
  }
}
