/*
 * Fills DiscussPrefecturePresenter's package-private @Inject fields. injectMembers takes one
 * instance from each Provider and assigns mNetService and mAchievementModel directly, which works
 * because this class sits in the presenter's package. The static helpers each set a single field
 * from the given provider. Every call asks its provider again, so whether presenters share a
 * NetService depends on how those providers are scoped.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DiscussPrefecturePresenter_MembersInjector implements MembersInjector<DiscussPrefecturePresenter> {
  private final Provider<NetService> mNetServiceProvider;

  private final Provider<AchievementModel> mAchievementModelProvider;

  public DiscussPrefecturePresenter_MembersInjector(Provider<NetService> mNetServiceProvider,
      Provider<AchievementModel> mAchievementModelProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
    assert mAchievementModelProvider != null;
    this.mAchievementModelProvider = mAchievementModelProvider;
  }

  public static MembersInjector<DiscussPrefecturePresenter> create(
      Provider<NetService> mNetServiceProvider,
      Provider<AchievementModel> mAchievementModelProvider) {
    return new DiscussPrefecturePresenter_MembersInjector(mNetServiceProvider, mAchievementModelProvider);
  }

  @Override
  public void injectMembers(DiscussPrefecturePresenter instance) {
    // A null target is rejected explicitly, before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetService = mNetServiceProvider.get();
    instance.mAchievementModel = mAchievementModelProvider.get();
  }

  /**
   * Sets only mNetService and leaves mAchievementModel untouched. Unlike injectMembers it does not
   * check instance first, so a null target throws a NullPointerException on the field write.
   */
  public static void injectMNetService(DiscussPrefecturePresenter instance,
      Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMAchievementModel(DiscussPrefecturePresenter instance,
      Provider<AchievementModel> mAchievementModelProvider) {
    instance.mAchievementModel = mAchievementModelProvider.get();
  }
}
