/*
 * Creates MyCfgroupPresenter for Dagger. get() constructs it from the Context in contextProvider
 * and then applies membersInjector, which sets platformNetService, before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCfgroupPresenter_Factory implements Factory<MyCfgroupPresenter> {
  public final MembersInjector<MyCfgroupPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MyCfgroupPresenter_Factory(
      MembersInjector<MyCfgroupPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyCfgroupPresenter get() {
    // Injection must follow construction because the injector writes into the built instance; each
    // call yields a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new MyCfgroupPresenter(contextProvider.get()));
  }

  /**
   * Only wraps its arguments in a new factory; nothing is validated.
   */
  public static Factory<MyCfgroupPresenter> create(
      MembersInjector<MyCfgroupPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MyCfgroupPresenter_Factory(membersInjector, contextProvider);
  }
}
