/*
 * Sets EditNormalPresenter's package-private @Inject fields from two Providers. injectMembers
 * fetches a NetService and a ToolsModel and assigns them directly, which relies on sharing the
 * presenter's package. The static helpers each set one field and skip the null check that
 * injectMembers performs, so a null instance there throws a NullPointerException on the field
 * write.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class EditNormalPresenter_MembersInjector implements MembersInjector<EditNormalPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  private final Provider<ToolsModel> mToolsModelProvider;

  public EditNormalPresenter_MembersInjector(Provider<NetService> mNetServiceProvider,
      Provider<ToolsModel> mToolsModelProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
    assert mToolsModelProvider != null;
    this.mToolsModelProvider = mToolsModelProvider;
  }

  public static MembersInjector<EditNormalPresenter> create(
      Provider<NetService> mNetServiceProvider, Provider<ToolsModel> mToolsModelProvider) {
    return new EditNormalPresenter_MembersInjector(mNetServiceProvider, mToolsModelProvider);
  }

  @Override
  public void injectMembers(EditNormalPresenter instance) {
    // A null target is rejected before either provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetService = mNetServiceProvider.get();
    instance.mToolsModel = mToolsModelProvider.get();
  }

  public static void injectMNetService(EditNormalPresenter instance,
      Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMToolsModel(EditNormalPresenter instance,
      Provider<ToolsModel> mToolsModelProvider) {
    instance.mToolsModel = mToolsModelProvider.get();
  }
}
