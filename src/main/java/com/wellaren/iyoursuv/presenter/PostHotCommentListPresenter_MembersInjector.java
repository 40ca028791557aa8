/*
 * Dagger members injector that fills the four service and model fields of an already-built
 * PostHotCommentListPresenter from their providers. The factory calls injectMembers right after
 * the constructor, so these fields stay null until that call. Each injection asks every provider
 * once, and how a provider is scoped decides whether presenters share the same objects.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostHotCommentListPresenter_MembersInjector
    implements MembersInjector<PostHotCommentListPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<ToolsModel> toolsModelProvider;

  public final Provider<AchievementModel> achievementModelProvider;

  public final Provider<ReportNewNetService> reportNetServiceProvider;

  public PostHotCommentListPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<AchievementModel> achievementModelProvider,
      Provider<ReportNewNetService> reportNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
    this.achievementModelProvider = achievementModelProvider;
    this.reportNetServiceProvider = reportNetServiceProvider;
  }

  /**
   * Rejects a null target with NullPointerException before any provider is used.
   */
  @Override
  public void injectMembers(PostHotCommentListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is assigned from its own provider.get() call. The presenter reads these fields
    // directly in its load and action methods, so they must be set before any of those run.
    instance.platformNetService = platformNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
    instance.achievementModel = achievementModelProvider.get();
    instance.reportNetService = reportNetServiceProvider.get();
  }

  public static MembersInjector<PostHotCommentListPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<AchievementModel> achievementModelProvider,
      Provider<ReportNewNetService> reportNetServiceProvider) {
    return new PostHotCommentListPresenter_MembersInjector(platformNetServiceProvider, toolsModelProvider, achievementModelProvider, reportNetServiceProvider);
  }
}
