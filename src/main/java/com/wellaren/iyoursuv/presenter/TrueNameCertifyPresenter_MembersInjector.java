package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrueNameCertifyPresenter_MembersInjector implements MembersInjector<TrueNameCertifyPresenter> {
  public final Provider<ToolsModel> toolsModelProvider;

  public final Provider<MallNetService> mallNetServiceProvider;

  public TrueNameCertifyPresenter_MembersInjector(
      Provider<ToolsModel> toolsModelProvider, Provider<MallNetService> mallNetServiceProvider) {
    this.toolsModelProvider = toolsModelProvider;
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  public static MembersInjector<TrueNameCertifyPresenter> create(
      Provider<ToolsModel> toolsModelProvider, Provider<MallNetService> mallNetServiceProvider) {
    return new TrueNameCertifyPresenter_MembersInjector(toolsModelProvider, mallNetServiceProvider);
  }

  @Override
  public void injectMembers(TrueNameCertifyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.toolsModel = toolsModelProvider.get();
    instance.mallNetService = mallNetServiceProvider.get();
  }
}
