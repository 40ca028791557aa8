/*
 * Fills PostDetailsPresenter's seven public service and model fields, each from its own Provider.
 * The factory runs injectMembers right after the constructor, and the presenter's network methods
 * depend on those fields being set.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailsPresenter_MembersInjector
    implements MembersInjector<PostDetailsPresenter> {
  /**
   * Each Provider field below feeds the presenter field of the same type. All are final and are
   * set once in the constructor.
   */
  public final Provider<ToolsModel> toolsModelProvider;

  public final Provider<AchievementModel> achievementModelProvider;

  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<ReportNewNetService> reportNetServiceProvider;

  public final Provider<RefCarWXGroupModel> refCarWXGroupModelProvider;

  public final Provider<AccountNetService> accountNetServiceProvider;

  public PostDetailsPresenter_MembersInjector(
      Provider<ToolsModel> toolsModelProvider,
      Provider<AchievementModel> achievementModelProvider,
      Provider<CarRefitNetService> carRefitNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<ReportNewNetService> reportNetServiceProvider,
      Provider<RefCarWXGroupModel> refCarWXGroupModelProvider,
      Provider<AccountNetService> accountNetServiceProvider) {
    this.toolsModelProvider = toolsModelProvider;
    this.achievementModelProvider = achievementModelProvider;
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.reportNetServiceProvider = reportNetServiceProvider;
    this.refCarWXGroupModelProvider = refCarWXGroupModelProvider;
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(PostDetailsPresenter instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get from its provider on every injection; whether that returns a
    // shared or a new object depends on how the provider is bound.
    instance.toolsModel = toolsModelProvider.get();
    instance.achievementModel = achievementModelProvider.get();
    instance.carRefitNetService = carRefitNetServiceProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();
    instance.reportNetService = reportNetServiceProvider.get();
    instance.refCarWXGroupModel = refCarWXGroupModelProvider.get();
    instance.accountNetService = accountNetServiceProvider.get();
  }

  /**
   * Static entry point that simply wraps the constructor with the same seven providers, in the
   * same order.
   */
  public static MembersInjector<PostDetailsPresenter> create(
      Provider<ToolsModel> toolsModelProvider,
      Provider<AchievementModel> achievementModelProvider,
      Provider<CarRefitNetService> carRefitNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<ReportNewNetService> reportNetServiceProvider,
      Provider<RefCarWXGroupModel> refCarWXGroupModelProvider,
      Provider<AccountNetService> accountNetServiceProvider) {
    return new PostDetailsPresenter_MembersInjector(
        toolsModelProvider,
        achievementModelProvider,
        carRefitNetServiceProvider,
        platformNetServiceProvider,
        reportNetServiceProvider,
        refCarWXGroupModelProvider,
        accountNetServiceProvider);
  }
}
