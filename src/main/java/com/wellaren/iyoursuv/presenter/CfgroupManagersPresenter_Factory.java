/*
 * Builds CfgroupManagersPresenter for Dagger. It constructs the presenter with a Context from its
 * provider and then runs the members injector, so the platform and account services are set before
 * the instance is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CfgroupManagersPresenter_Factory
        implements Factory<CfgroupManagersPresenter> {
  public final MembersInjector<CfgroupManagersPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public CfgroupManagersPresenter_Factory(
      MembersInjector<CfgroupManagersPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CfgroupManagersPresenter get() {
    // The instance exists before injection, so its constructor must not use the service fields.
    return MembersInjectors.injectMembers(
        membersInjector, new CfgroupManagersPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and the context provider.
   */
  public static Factory<CfgroupManagersPresenter> create(
      MembersInjector<CfgroupManagersPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CfgroupManagersPresenter_Factory(membersInjector, contextProvider);
  }
}
