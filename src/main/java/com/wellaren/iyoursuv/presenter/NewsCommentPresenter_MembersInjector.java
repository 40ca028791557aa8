/*
 * Dagger members injector for NewsCommentPresenter. It assigns nine service and model fields
 * inherited from NewsDetailPresenter, then the subclass's own newsNetService3. It holds one
 * provider per dependency, passed in the same order to the constructor and to create.
 * newsNetService3 has no provider of its own: it is filled from newsNetServiceProvider, the same
 * provider used for the inherited newsNetService.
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

public final class NewsCommentPresenter_MembersInjector
    implements MembersInjector<NewsCommentPresenter> {
  /**
   * Queried twice per injection, once for newsNetService and once for newsNetService3.
   */
  public final Provider<NewsNetService> newsNetServiceProvider;

  public final Provider<GlobalAdModel> globalAdModelProvider;

  public final Provider<AchievementModel> achievementModelProvider;

  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  /**
   * Its value goes into the field named reportNetService, not a field matching this provider's
   * name.
   */
  public final Provider<ReportNewNetService> reportNewNetServiceProvider;

  public final Provider<ToolsModel> toolsModelProvider;

  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<RefCarWXGroupModel> refCarWXGroupModelProvider;

  public final Provider<CarNetService> carNetServiceProvider;

  /**
   * Stores each provider as given; create forwards its arguments in the same order.
   */
  public NewsCommentPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<GlobalAdModel> globalAdModelProvider,
      Provider<AchievementModel> achievementModelProvider,
      Provider<CarRefitNetService> carRefitNetServiceProvider,
      Provider<ReportNewNetService> reportNewNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<RefCarWXGroupModel> refCarWXGroupModelProvider,
      Provider<CarNetService> carNetServiceProvider) {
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

  @Override
  public void injectMembers(NewsCommentPresenter instance) {
    // A null presenter throws NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These nine assignments repeat those of NewsDetailPresenter_MembersInjector in the same
    // order, so the inherited fields are set the same way for both presenters.
    instance.newsNetService = newsNetServiceProvider.get();
    instance.globalAdModel = globalAdModelProvider.get();
    instance.achievementModel = achievementModelProvider.get();
    instance.carRefitNetService = carRefitNetServiceProvider.get();
    instance.reportNetService = reportNewNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
    instance.accountNetService = accountNetServiceProvider.get();
    instance.refCarWXGroupModel = refCarWXGroupModelProvider.get();
    instance.carNetService = carNetServiceProvider.get();
    // This is a second get() call on the same provider. With an unscoped provider, newsNetService3
    // may be a different instance from newsNetService; with a scoped one they are the same object.
    instance.newsNetService3 = newsNetServiceProvider.get();
  }

  /**
   * Static entry point that forwards all nine providers to the constructor unchanged.
   */
  public static MembersInjector<NewsCommentPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<GlobalAdModel> globalAdModelProvider,
      Provider<AchievementModel> achievementModelProvider,
      Provider<CarRefitNetService> carRefitNetServiceProvider,
      Provider<ReportNewNetService> reportNewNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<RefCarWXGroupModel> refCarWXGroupModelProvider,
      Provider<CarNetService> carNetServiceProvider) {
    return new NewsCommentPresenter_MembersInjector(
        newsNetServiceProvider,
        globalAdModelProvider,
        achievementModelProvider,
        carRefitNetServiceProvider,
        reportNewNetServiceProvider,
        toolsModelProvider,
        accountNetServiceProvider,
        refCarWXGroupModelProvider,
        carNetServiceProvider);
  }
}
