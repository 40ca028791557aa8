/*
 * Fills the four service and model fields of a PostFollowCommentDetailPresenter from Dagger
 * providers. The factory calls injectMembers on each newly constructed presenter, so these fields
 * are set right after the constructor returns and before the presenter is handed out.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostFollowCommentDetailPresenter_MembersInjector
    implements MembersInjector<PostFollowCommentDetailPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<ToolsModel> toolsModelProvider;

  public final Provider<AchievementModel> achievementModelProvider;

  public final Provider<ReportNewNetService> reportNewNetServiceProvider;

  public PostFollowCommentDetailPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<AchievementModel> achievementModelProvider,
      Provider<ReportNewNetService> reportNewNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
    this.achievementModelProvider = achievementModelProvider;
    this.reportNewNetServiceProvider = reportNewNetServiceProvider;
  }

  @Override
  public void injectMembers(PostFollowCommentDetailPresenter instance) {
    // A null instance fails at once with a descriptive NullPointerException instead of on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection. Whether it hands out a new or shared object
    // depends on the binding behind it.
    instance.platformNetService = platformNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
    instance.achievementModel = achievementModelProvider.get();
    instance.reportNewNetService = reportNewNetServiceProvider.get();
  }

  /**
   * Static entry point that wires the four providers into a new injector, in the same order the
   * constructor takes them.
   */
  public static MembersInjector<PostFollowCommentDetailPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<AchievementModel> achievementModelProvider,
      Provider<ReportNewNetService> reportNewNetServiceProvider) {
    return new PostFollowCommentDetailPresenter_MembersInjector(
        platformNetServiceProvider,
        toolsModelProvider,
        achievementModelProvider,
        reportNewNetServiceProvider);
  }
}
