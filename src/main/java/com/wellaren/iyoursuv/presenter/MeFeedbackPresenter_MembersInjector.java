/*
 * Sets reportNewNetService and toolsModel on a MeFeedbackPresenter that has already been
 * constructed, taking each from its own Dagger provider. create and the constructor only store the
 * providers.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFeedbackPresenter_MembersInjector implements MembersInjector<MeFeedbackPresenter> {
  public final Provider<ReportNewNetService> reportNewNetServiceProvider;

  public final Provider<ToolsModel> toolsModelProvider;

  public MeFeedbackPresenter_MembersInjector(
      Provider<ReportNewNetService> reportNewNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider) {
    this.reportNewNetServiceProvider = reportNewNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
  }

  public static MembersInjector<MeFeedbackPresenter> create(
      Provider<ReportNewNetService> reportNewNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider) {
    return new MeFeedbackPresenter_MembersInjector(
        reportNewNetServiceProvider, toolsModelProvider);
  }

  @Override
  public void injectMembers(MeFeedbackPresenter instance) {
    // A null target throws before either provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the provider's scope decides whether presenters share
    // one service instance.
    instance.reportNewNetService = reportNewNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
  }

}
