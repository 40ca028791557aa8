/*
 * Fills the three injected fields of a DiscussDetailPresenter: the network service, the tools
 * model and the achievement model. Each value comes from a provider that the injector holds from
 * its construction, and create is a static shortcut to that constructor. injectMembers draws one
 * value from each provider and assigns it, while the three static inject methods set a single
 * field from a provider passed in directly. Every call asks the provider again, so whether
 * presenters share an instance depends on how each provider is scoped.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussDetailPresenter_MembersInjector
    implements MembersInjector<DiscussDetailPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  private final Provider<ToolsModel> mToolsModelProvider;

  private final Provider<AchievementModel> mAchievementModelProvider;

  public DiscussDetailPresenter_MembersInjector(
      Provider<NetService> mNetServiceProvider,
      Provider<ToolsModel> mToolsModelProvider,
      Provider<AchievementModel> mAchievementModelProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored here and only fails later, at get().
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
    assert mToolsModelProvider != null;
    this.mToolsModelProvider = mToolsModelProvider;
    assert mAchievementModelProvider != null;
    this.mAchievementModelProvider = mAchievementModelProvider;
  }

  public static MembersInjector<DiscussDetailPresenter> create(
      Provider<NetService> mNetServiceProvider,
      Provider<ToolsModel> mToolsModelProvider,
      Provider<AchievementModel> mAchievementModelProvider) {
    return new DiscussDetailPresenter_MembersInjector(
        mNetServiceProvider, mToolsModelProvider, mAchievementModelProvider);
  }

  @Override
  public void injectMembers(DiscussDetailPresenter instance) {
    // The explicit check makes a null target fail with a message about injection rather than a
    // bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in the order NetService, ToolsModel, AchievementModel, and each get()
    // is a separate request to its provider.
    instance.mNetService = mNetServiceProvider.get();
    instance.mToolsModel = mToolsModelProvider.get();
    instance.mAchievementModel = mAchievementModelProvider.get();
  }

  /**
   * These static setters inject one field without an injector instance. They do not check instance
   * for null, so a null target fails at the field assignment.
   */
  public static void injectMNetService(
      DiscussDetailPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMToolsModel(
      DiscussDetailPresenter instance, Provider<ToolsModel> mToolsModelProvider) {
    instance.mToolsModel = mToolsModelProvider.get();
  }

  public static void injectMAchievementModel(
      DiscussDetailPresenter instance,
      Provider<AchievementModel> mAchievementModelProvider) {
    instance.mAchievementModel = mAchievementModelProvider.get();
  }
}
