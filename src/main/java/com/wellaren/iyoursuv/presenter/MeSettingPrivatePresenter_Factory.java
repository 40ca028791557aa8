/*
 * Produces MeSettingPrivatePresenter objects on demand: each get() builds a fresh presenter from
 * the current contextProvider value and runs membersInjector on it before returning. create() only
 * wraps its two arguments, so both providers must be usable by the time get() is first called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeSettingPrivatePresenter_Factory implements Factory<MeSettingPrivatePresenter> {
  public final MembersInjector<MeSettingPrivatePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MeSettingPrivatePresenter_Factory(
      MembersInjector<MeSettingPrivatePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeSettingPrivatePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MeSettingPrivatePresenter(contextProvider.get()));
  }

  public static Factory<MeSettingPrivatePresenter> create(
      MembersInjector<MeSettingPrivatePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MeSettingPrivatePresenter_Factory(membersInjector, contextProvider);
  }
}
