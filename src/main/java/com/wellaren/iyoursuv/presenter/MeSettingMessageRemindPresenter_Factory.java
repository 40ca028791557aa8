/*
 * Supplies MeSettingMessageRemindPresenter instances: get builds one from the Context given by
 * contextProvider and runs membersInjector on it, so accountNetService is set before the presenter
 * reaches the caller. create wraps the constructor as a static factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeSettingMessageRemindPresenter_Factory implements
    Factory<MeSettingMessageRemindPresenter> {
  public final MembersInjector<MeSettingMessageRemindPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MeSettingMessageRemindPresenter_Factory(
      MembersInjector<MeSettingMessageRemindPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeSettingMessageRemindPresenter get() {
    // Every call builds a new presenter; nothing is cached here.
    return MembersInjectors.injectMembers(
        membersInjector, new MeSettingMessageRemindPresenter(contextProvider.get()));
  }

  public static Factory<MeSettingMessageRemindPresenter> create(
      MembersInjector<MeSettingMessageRemindPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MeSettingMessageRemindPresenter_Factory(membersInjector, contextProvider);
  }
}
