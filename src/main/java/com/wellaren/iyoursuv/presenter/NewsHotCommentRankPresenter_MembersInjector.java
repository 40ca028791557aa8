/*
 * Fills the nine service and model fields of a NewsHotCommentRankPresenter from Dagger providers.
 * The presenter's own constructor runs first, elsewhere, and this injector then writes each field
 * directly. It holds one provider per field for its whole life, so every injectMembers call asks
 * each provider again and the same injector can fill many presenters.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.GlobalAdModel;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the providers in the same order as the constructor and create parameters, and each
 * provider is matched to one presenter field by position in injectMembers.
 */
public final class NewsHotCommentRankPresenter_MembersInjector implements MembersInjector<NewsHotCommentRankPresenter> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public final Provider<GlobalAdModel> globalAdModelProvider;

  public final Provider<AchievementModel> achievementModelProvider;

  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  public final Provider<ReportNewNetService> reportNewNetServiceProvider;

  public final Provider<ToolsModel> toolsModelProvider;

  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<RefCarWXGroupModel> refCarWXGroupModelProvider;

  public final Provider<CarNetService> carNetServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public NewsHotCommentRankPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider, Provider<GlobalAdModel> globalAdModelProvider, Provider<AchievementModel> achievementModelProvider, Provider<CarRefitNetService> carRefitNetServiceProvider, Provider<ReportNewNetService> reportNewNetServiceProvider, Provider<ToolsModel> toolsModelProvider, Provider<AccountNetService> accountNetServiceProvider, Provider<RefCarWXGroupModel> refCarWXGroupModelProvider, Provider<CarNetService> carNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
    this.globalAdModelProvider = globalAdModelProvider;
    this.achievementModelProvider = achievementModelProvider;
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
    this.reportNewNetServiceProvider = reportNewNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.refCarWXGroupModelProvider = refCarWXGroupModelProvider;
    this.carNetServiceProvider = carNetServiceProvider;
  }

  /**
   * Static entry point that simply wraps the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<NewsHotCommentRankPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider, Provider<GlobalAdModel> globalAdModelProvider, Provider<AchievementModel> achievementModelProvider, Provider<CarRefitNetService> carRefitNetServiceProvider, Provider<ReportNewNetService> reportNewNetServiceProvider, Provider<ToolsModel> toolsModelProvider, Provider<AccountNetService> accountNetServiceProvider, Provider<RefCarWXGroupModel> refCarWXGroupModelProvider, Provider<CarNetService> carNetServiceProvider) {
    return new NewsHotCommentRankPresenter_MembersInjector(newsNetServiceProvider, globalAdModelProvider, achievementModelProvider, carRefitNetServiceProvider, reportNewNetServiceProvider, toolsModelProvider, accountNetServiceProvider, refCarWXGroupModelProvider, carNetServiceProvider);
  }

  @Override
  public void injectMembers(NewsHotCommentRankPresenter instance) {
    // Rejects a null presenter before any provider is called, so a failed call leaves every
    // provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get() from its provider; whether two presenters share one object
    // depends on how that provider is scoped.
    instance.newsNetService = newsNetServiceProvider.get();
    instance.globalAdModel = globalAdModelProvider.get();
    instance.achievementModel = achievementModelProvider.get();
    instance.carRefitNetService = carRefitNetServiceProvider.get();
    // The provider for ReportNewNetService fills the presenter field named reportNetService, so
    // the field and provider names differ here.
    instance.reportNetService = reportNewNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
    instance.accountNetService = accountNetServiceProvider.get();
    instance.refCarWXGroupModel = refCarWXGroupModelProvider.get();
    instance.carNetService = carNetServiceProvider.get();
  }
}
