/*
 * Fills the NetService and ToolsModel fields of DiscussAddRichActivityPresenter from Dagger
 * providers after its constructor has run. injectMembers sets both fields in one call and rejects
 * a null instance. The static injectMNetService and injectMToolsModel each set a single field.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussAddRichActivityPresenter_MembersInjector
    implements MembersInjector<DiscussAddRichActivityPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  private final Provider<ToolsModel> mToolsModelProvider;

  public DiscussAddRichActivityPresenter_MembersInjector(
      Provider<NetService> mNetServiceProvider, Provider<ToolsModel> mToolsModelProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
    assert mToolsModelProvider != null;
    this.mToolsModelProvider = mToolsModelProvider;
  }

  public static MembersInjector<DiscussAddRichActivityPresenter> create(
      Provider<NetService> mNetServiceProvider, Provider<ToolsModel> mToolsModelProvider) {
    return new DiscussAddRichActivityPresenter_MembersInjector(
        mNetServiceProvider, mToolsModelProvider);
  }

  @Override
  public void injectMembers(DiscussAddRichActivityPresenter instance) {
    // The null check comes first, so no provider is asked for a value when there is nothing to
    // inject into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried again on each call. Whether that gives a shared or a fresh
    // instance depends on how each provider is scoped.
    instance.mNetService = mNetServiceProvider.get();
    instance.mToolsModel = mToolsModelProvider.get();
  }

  public static void injectMNetService(
      DiscussAddRichActivityPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMToolsModel(
      DiscussAddRichActivityPresenter instance, Provider<ToolsModel> mToolsModelProvider) {
    instance.mToolsModel = mToolsModelProvider.get();
  }
}
