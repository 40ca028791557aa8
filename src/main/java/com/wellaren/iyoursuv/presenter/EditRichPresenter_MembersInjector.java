/*
 * Fills the @Inject fields of an EditRichPresenter from two providers, drawing one value from each
 * on every injection. injectMembers sets both fields and throws NullPointerException for a null
 * instance, while the two static helpers each set a single field without that check.
 * EditRichPresenter_Factory calls injectMembers right after constructing the presenter, so the
 * fields are not yet set inside the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditRichPresenter_MembersInjector
    implements MembersInjector<EditRichPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  private final Provider<ToolsModel> mToolsModelProvider;

  public EditRichPresenter_MembersInjector(
      Provider<NetService> mNetServiceProvider, Provider<ToolsModel> mToolsModelProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
    assert mToolsModelProvider != null;
    this.mToolsModelProvider = mToolsModelProvider;
  }

  public static MembersInjector<EditRichPresenter> create(
      Provider<NetService> mNetServiceProvider, Provider<ToolsModel> mToolsModelProvider) {
    return new EditRichPresenter_MembersInjector(mNetServiceProvider, mToolsModelProvider);
  }

  @Override
  public void injectMembers(EditRichPresenter instance) {
    // The explicit check fails with a descriptive message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetService = mNetServiceProvider.get();
    instance.mToolsModel = mToolsModelProvider.get();
  }

  public static void injectMNetService(
      EditRichPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMToolsModel(
      EditRichPresenter instance, Provider<ToolsModel> mToolsModelProvider) {
    instance.mToolsModel = mToolsModelProvider.get();
  }
}
