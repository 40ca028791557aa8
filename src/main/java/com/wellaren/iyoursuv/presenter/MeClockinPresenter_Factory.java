/*
 * Builds MeClockinPresenter instances for Dagger. get() takes a Context from contextProvider and
 * passes it to the constructor. It then hands the new object to membersInjector, so the injected
 * fields are set before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeClockinPresenter_Factory implements Factory<MeClockinPresenter> {
  public final MembersInjector<MeClockinPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MeClockinPresenter_Factory(
      MembersInjector<MeClockinPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeClockinPresenter get() {
    // Field injection runs only after the constructor returns, so injected fields are still unset
    // inside the MeClockinPresenter constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new MeClockinPresenter(contextProvider.get()));
  }

  public static Factory<MeClockinPresenter> create(
      MembersInjector<MeClockinPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MeClockinPresenter_Factory(membersInjector, contextProvider);
  }
}
