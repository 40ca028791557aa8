/*
 * Sets a context object's user and configuration model fields by taking one instance from each of
 * two providers. Dagger builds this injector through create and then calls injectMembers on each
 * target.
 */
package com.wellaren.iyoursuv.app;

import com.wellaren.iyoursuv.model.ConfigsModel;
import com.wellaren.iyoursuv.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two injectable model fields of ObroNoContext from the providers supplied at
 * construction.
 */
public final class ObroNoContext_MembersInjector implements MembersInjector<ObroNoContext> {
  private final Provider<UserModel> mUserModelProvider;

  private final Provider<ConfigsModel> mConfigsModelProvider;

  public ObroNoContext_MembersInjector(
      Provider<UserModel> mUserModelProvider, Provider<ConfigsModel> mConfigsModelProvider) {
    assert mUserModelProvider != null;
    this.mUserModelProvider = mUserModelProvider;
    assert mConfigsModelProvider != null;
    this.mConfigsModelProvider = mConfigsModelProvider;
  }

  public static MembersInjector<ObroNoContext> create(
      Provider<UserModel> mUserModelProvider, Provider<ConfigsModel> mConfigsModelProvider) {
    return new ObroNoContext_MembersInjector(mUserModelProvider, mConfigsModelProvider);
  }

  @Override
  public void injectMembers(ObroNoContext instance) {
    // A null target is rejected before either provider is asked, so no model is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks its provider afresh, so whether the same model comes back depends on how that
    // provider is scoped.
    instance.userModel = mUserModelProvider.get();
    instance.configsModel = mConfigsModelProvider.get();
  }
}
