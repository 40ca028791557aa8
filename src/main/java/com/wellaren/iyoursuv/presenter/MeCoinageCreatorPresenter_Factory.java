/*
 * Builds MeCoinageCreatorPresenter instances for Dagger. get() takes a Context from
 * contextProvider for the constructor, then runs membersInjector on the new object so its injected
 * fields are filled before it is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeCoinageCreatorPresenter_Factory implements Factory<MeCoinageCreatorPresenter> {
  public final MembersInjector<MeCoinageCreatorPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MeCoinageCreatorPresenter_Factory(
      MembersInjector<MeCoinageCreatorPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeCoinageCreatorPresenter get() {
    // Injection happens only after construction, so fields filled by membersInjector are still
    // unset while the MeCoinageCreatorPresenter constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new MeCoinageCreatorPresenter(contextProvider.get()));
  }

  public static Factory<MeCoinageCreatorPresenter> create(
      MembersInjector<MeCoinageCreatorPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MeCoinageCreatorPresenter_Factory(membersInjector, contextProvider);
  }
}
