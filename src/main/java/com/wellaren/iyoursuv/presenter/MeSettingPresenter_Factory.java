/*
 * Builds MeSettingPresenter instances for Dagger: get() calls the constructor with the Context
 * from contextProvider, then hands the new object to membersInjector so its service fields are
 * filled before it is returned. Because injection runs after construction, the constructor cannot
 * rely on injected fields.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeSettingPresenter_Factory implements Factory<MeSettingPresenter> {
  public final MembersInjector<MeSettingPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MeSettingPresenter_Factory(
      MembersInjector<MeSettingPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeSettingPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MeSettingPresenter(contextProvider.get()));
  }

  public static Factory<MeSettingPresenter> create(
      MembersInjector<MeSettingPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MeSettingPresenter_Factory(membersInjector, contextProvider);
  }
}
