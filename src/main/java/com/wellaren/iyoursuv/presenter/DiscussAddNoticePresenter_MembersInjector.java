/*
 * Fills the two @Inject fields of DiscussAddNoticePresenter from providers. injectMembers sets
 * both fields in one call, and each static helper sets a single field. Every assignment calls
 * get() on its provider at the moment of injection, so what is stored depends on that provider's
 * scope. The factory invokes injectMembers right after the constructor runs.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussAddNoticePresenter_MembersInjector implements MembersInjector<DiscussAddNoticePresenter> {
  private final Provider<NetService> mNetServiceProvider;

  private final Provider<ToolsModel> mToolsModelProvider;

  public DiscussAddNoticePresenter_MembersInjector(
      Provider<NetService> mNetServiceProvider, Provider<ToolsModel> mToolsModelProvider) {
    // Checked only when assertions are enabled.
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
    assert mToolsModelProvider != null;
    this.mToolsModelProvider = mToolsModelProvider;
  }

  public static MembersInjector<DiscussAddNoticePresenter> create(
      Provider<NetService> mNetServiceProvider, Provider<ToolsModel> mToolsModelProvider) {
    return new DiscussAddNoticePresenter_MembersInjector(
        mNetServiceProvider, mToolsModelProvider);
  }

  @Override
  public void injectMembers(DiscussAddNoticePresenter instance) {
    // Fails fast with a clear message instead of a bare NullPointerException on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetService = mNetServiceProvider.get();
    instance.mToolsModel = mToolsModelProvider.get();
  }

  /**
   * Sets only mNetService and skips the null-instance check, so a null instance fails on the field
   * write; mToolsModel keeps its current value.
   */
  public static void injectMNetService(
      DiscussAddNoticePresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMToolsModel(
      DiscussAddNoticePresenter instance, Provider<ToolsModel> mToolsModelProvider) {
    instance.mToolsModel = mToolsModelProvider.get();
  }
}
