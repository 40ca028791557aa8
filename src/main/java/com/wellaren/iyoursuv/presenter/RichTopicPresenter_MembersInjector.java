/*
 * Fills every @Inject field of a RichTopicPresenter, including the ones it inherits, from ten
 * providers. Each field gets its own provider.get() call, so same-typed pairs (newsNetService and
 * newsNetService4, toolsModel and toolsModel2, achievementModel and achievementModel2) hold the
 * same object only if the provider returns one shared instance. The constructor and create take
 * the providers in the same fixed order.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.GlobalAdModel;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RichTopicPresenter_MembersInjector
    implements MembersInjector<RichTopicPresenter> {
  /**
   * Used for both newsNetService and newsNetService4.
   */
  public final Provider<NewsNetService> newsNetServiceProvider;

  public final Provider<GlobalAdModel> globalAdModelProvider;

  /**
   * Used for both achievementModel and achievementModel2.
   */
  public final Provider<AchievementModel> achievementModelProvider;

  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  public final Provider<ReportNewNetService> reportNewNetServiceProvider;

  /**
   * Used for both toolsModel and toolsModel2.
   */
  public final Provider<ToolsModel> toolsModelProvider;

  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<RefCarWXGroupModel> refCarWXGroupModelProvider;

  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<CommonNetService> commonNetServiceProvider;

  /**
   * All ten provider types are different, so passing the arguments in the wrong order fails to
   * compile instead of miswiring a field.
   */
  public RichTopicPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<GlobalAdModel> globalAdModelProvider,
      Provider<AchievementModel> achievementModelProvider,
      Provider<CarRefitNetService> carRefitNetServiceProvider,
      Provider<ReportNewNetService> reportNewNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<RefCarWXGroupModel> refCarWXGroupModelProvider,
      Provider<CarNetService> carNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
    this.globalAdModelProvider = globalAdModelProvider;
    this.achievementModelProvider = achievementModelProvider;
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
    this.reportNewNetServiceProvider = reportNewNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.refCarWXGroupModelProvider = refCarWXGroupModelProvider;
    this.carNetServiceProvider = carNetServiceProvider;
    this.commonNetServiceProvider = commonNetServiceProvider;
  }

  @Override
  public void injectMembers(RichTopicPresenter instance) {
    // The null check comes first, so no field is written for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are not declared in RichTopicPresenter itself, so they come from its superclass
    // chain.
    instance.newsNetService = newsNetServiceProvider.get();
    instance.globalAdModel = globalAdModelProvider.get();
    instance.achievementModel = achievementModelProvider.get();
    instance.carRefitNetService = carRefitNetServiceProvider.get();
    instance.reportNetService = reportNewNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
    instance.accountNetService = accountNetServiceProvider.get();
    instance.refCarWXGroupModel = refCarWXGroupModelProvider.get();
    instance.carNetService = carNetServiceProvider.get();
    // RichTopicPresenter declares its own commonNetService, which fetchVerifyCode uses.
    instance.commonNetService = commonNetServiceProvider.get();
    // A second get() on the same provider; whether the result equals newsNetService depends on
    // that provider.
    instance.newsNetService4 = newsNetServiceProvider.get();
    instance.toolsModel2 = toolsModelProvider.get();
    instance.achievementModel2 = achievementModelProvider.get();
  }

  public static MembersInjector<RichTopicPresenter> create(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<GlobalAdModel> globalAdModelProvider,
      Provider<AchievementModel> achievementModelProvider,
      Provider<CarRefitNetService> carRefitNetServiceProvider,
      Provider<ReportNewNetService> reportNewNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<RefCarWXGroupModel> refCarWXGroupModelProvider,
      Provider<CarNetService> carNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider) {
    return new RichTopicPresenter_MembersInjector(newsNetServiceProvider, globalAdModelProvider,
        achievementModelProvider, carRefitNetServiceProvider, reportNewNetServiceProvider,
        toolsModelProvider, accountNetServiceProvider, refCarWXGroupModelProvider,
        carNetServiceProvider, commonNetServiceProvider);
  }
}
