/*
 * Assigns DiscussAddNormalActivityPresenter.mToolsModel from a Provider, giving getQiNiuToken a
 * model to call. injectMembers throws NullPointerException when given null, while the static
 * injectMToolsModel does the same assignment without that check.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussAddNormalActivityPresenter_MembersInjector
    implements MembersInjector<DiscussAddNormalActivityPresenter> {
  private final Provider<ToolsModel> mToolsModelProvider;

  public DiscussAddNormalActivityPresenter_MembersInjector(Provider<ToolsModel> mToolsModelProvider) {
    this.mToolsModelProvider = mToolsModelProvider;
  }

  @Override
  public void injectMembers(DiscussAddNormalActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until this runs the field is null, and a token request made while online would throw
    // NullPointerException on it.
    instance.mToolsModel = mToolsModelProvider.get();
  }

  public static MembersInjector<DiscussAddNormalActivityPresenter> create(
      Provider<ToolsModel> mToolsModelProvider) {
    return new DiscussAddNormalActivityPresenter_MembersInjector(mToolsModelProvider);
  }

  public static void injectMToolsModel(
      DiscussAddNormalActivityPresenter instance, Provider<ToolsModel> mToolsModelProvider) {
    instance.mToolsModel = mToolsModelProvider.get();
  }
}
