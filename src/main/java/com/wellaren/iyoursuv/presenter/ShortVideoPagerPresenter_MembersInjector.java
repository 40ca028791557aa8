/*
 * Injects dependencies into a ShortVideoPagerPresenter after construction. injectMembers rejects a
 * null instance, then takes one value from each provider and writes it into the presenter's
 * fields. There are five providers but six assignments, because the tools model provider is
 * queried twice to fill both toolsModel and mToolsModel. create() and the constructor take the
 * providers in the same order.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoPagerPresenter_MembersInjector implements MembersInjector<ShortVideoPagerPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<ReportNewNetService> reportNewNetServiceProvider;

  /**
   * This one provider feeds two presenter fields, toolsModel and mToolsModel.
   */
  public final Provider<ToolsModel> toolsModelProvider;

  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<NewsNetService> newsNetServiceProvider;

  public ShortVideoPagerPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<ReportNewNetService> reportNewNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<NewsNetService> newsNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.reportNewNetServiceProvider = reportNewNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  public static MembersInjector<ShortVideoPagerPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<ReportNewNetService> reportNewNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<NewsNetService> newsNetServiceProvider) {
    // The argument order matches the constructor parameters one for one.
    return new ShortVideoPagerPresenter_MembersInjector(
        platformNetServiceProvider,
        reportNewNetServiceProvider,
        toolsModelProvider,
        accountNetServiceProvider,
        newsNetServiceProvider);
  }

  @Override
  public void injectMembers(ShortVideoPagerPresenter instance) {
    // A null target throws before any provider is queried, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.platformNetService = platformNetServiceProvider.get();
    instance.reportNewNetService = reportNewNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
    instance.accountNetService = accountNetServiceProvider.get();
    // The news service goes into the field named mNewsNetService, not newsNetService.
    instance.mNewsNetService = newsNetServiceProvider.get();
    // This is a second get() on the same provider. Both fields hold one object only if that
    // provider returns a shared instance.
    instance.mToolsModel = toolsModelProvider.get();
  }
}
