/*
 * Assigns DiscussAddPresenter's mNetService and mToolsModel from their providers. injectMembers
 * refuses a null instance and then sets both fields in that order. The static helpers each set a
 * single field and skip the null check, so a null instance there fails on the field write.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussAddPresenter_MembersInjector implements MembersInjector<DiscussAddPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  private final Provider<ToolsModel> mToolsModelProvider;

  public DiscussAddPresenter_MembersInjector(
      Provider<NetService> mNetServiceProvider, Provider<ToolsModel> mToolsModelProvider) {
    // Active only when assertions are enabled.
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
    assert mToolsModelProvider != null;
    this.mToolsModelProvider = mToolsModelProvider;
  }

  public static MembersInjector<DiscussAddPresenter> create(
      Provider<NetService> mNetServiceProvider, Provider<ToolsModel> mToolsModelProvider) {
    return new DiscussAddPresenter_MembersInjector(mNetServiceProvider, mToolsModelProvider);
  }

  @Override
  public void injectMembers(DiscussAddPresenter instance) {
    // The explicit check replaces a bare failure on the first assignment with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetService = mNetServiceProvider.get();
    instance.mToolsModel = mToolsModelProvider.get();
  }

  public static void injectMNetService(
      DiscussAddPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }

  /**
   * Sets only mToolsModel and leaves mNetService as it was.
   */
  public static void injectMToolsModel(
      DiscussAddPresenter instance, Provider<ToolsModel> mToolsModelProvider) {
    instance.mToolsModel = mToolsModelProvider.get();
  }
}
