/*
 * Fills the two @Inject fields of a constructed CommunityFragmentPresenter, NetService and
 * AchievementModel, from their providers. injectMembers sets both fields together, while the
 * static helpers each set one field and skip the null check. The fields are written directly, so
 * this class has to sit in the presenter's package.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFragmentPresenter_MembersInjector
    implements MembersInjector<CommunityFragmentPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  private final Provider<AchievementModel> mAchievementModelProvider;

  public CommunityFragmentPresenter_MembersInjector(
      Provider<NetService> mNetServiceProvider,
      Provider<AchievementModel> mAchievementModelProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
    assert mAchievementModelProvider != null;
    this.mAchievementModelProvider = mAchievementModelProvider;
  }

  public static MembersInjector<CommunityFragmentPresenter> create(
      Provider<NetService> mNetServiceProvider,
      Provider<AchievementModel> mAchievementModelProvider) {
    return new CommunityFragmentPresenter_MembersInjector(
        mNetServiceProvider, mAchievementModelProvider);
  }

  @Override
  public void injectMembers(CommunityFragmentPresenter instance) {
    // A null target fails fast with a descriptive message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again on every injection, so whether presenters share these objects
    // depends on how the providers are bound.
    instance.mNetService = mNetServiceProvider.get();
    instance.mAchievementModel = mAchievementModelProvider.get();
  }

  /**
   * Sets only mNetService; a null instance throws a NullPointerException at the assignment.
   */
  public static void injectMNetService(
      CommunityFragmentPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }

  /**
   * Sets only mAchievementModel, leaving mNetService as it was.
   */
  public static void injectMAchievementModel(
      CommunityFragmentPresenter instance,
      Provider<AchievementModel> mAchievementModelProvider) {
    instance.mAchievementModel = mAchievementModelProvider.get();
  }
}
