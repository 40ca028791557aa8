/*
 * Builds ContentPushSettingPresenter instances by constructing each one with a Context from
 * contextProvider and then letting membersInjector set subscribeNetService, which the presenter
 * needs before it can load or save anything.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContentPushSettingPresenter_Factory implements
    Factory<ContentPushSettingPresenter> {
  /**
   * Applied after construction to set fields the constructor does not take.
   */
  public final MembersInjector<ContentPushSettingPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public ContentPushSettingPresenter_Factory(
      MembersInjector<ContentPushSettingPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentPushSettingPresenter get() {
    // A new presenter is made and injected per call; MembersInjectors.injectMembers returns that
    // same instance to the caller.
    return MembersInjectors.injectMembers(
        membersInjector, new ContentPushSettingPresenter(contextProvider.get()));
  }

  public static Factory<ContentPushSettingPresenter> create(
      MembersInjector<ContentPushSettingPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new ContentPushSettingPresenter_Factory(membersInjector, contextProvider);
  }
}
