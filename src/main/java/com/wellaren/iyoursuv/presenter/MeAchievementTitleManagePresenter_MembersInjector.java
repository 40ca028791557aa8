/*
 * Injects NetService and AchievementModel into a MeAchievementTitleManagePresenter, taking a value
 * from each provider on every injection. injectMembers sets both fields and rejects a null
 * instance with NullPointerException; the static helpers assign one field each and perform no null
 * check of their own. The factory runs injectMembers directly after construction, so a presenter
 * obtained from it has both fields set before any public method can use them.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeAchievementTitleManagePresenter_MembersInjector
    implements MembersInjector<MeAchievementTitleManagePresenter> {
  private final Provider<NetService> mNetServiceProvider;

  private final Provider<AchievementModel> mAchievementModelProvider;

  public MeAchievementTitleManagePresenter_MembersInjector(
      Provider<NetService> mNetServiceProvider,
      Provider<AchievementModel> mAchievementModelProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
    assert mAchievementModelProvider != null;
    this.mAchievementModelProvider = mAchievementModelProvider;
  }

  public static MembersInjector<MeAchievementTitleManagePresenter> create(
      Provider<NetService> mNetServiceProvider,
      Provider<AchievementModel> mAchievementModelProvider) {
    return new MeAchievementTitleManagePresenter_MembersInjector(
        mNetServiceProvider, mAchievementModelProvider);
  }

  @Override
  public void injectMembers(MeAchievementTitleManagePresenter instance) {
    // The explicit check fails with a descriptive message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetService = mNetServiceProvider.get();
    instance.mAchievementModel = mAchievementModelProvider.get();
  }

  public static void injectMNetService(
      MeAchievementTitleManagePresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMAchievementModel(
      MeAchievementTitleManagePresenter instance,
      Provider<AchievementModel> mAchievementModelProvider) {
    instance.mAchievementModel = mAchievementModelProvider.get();
  }
}
