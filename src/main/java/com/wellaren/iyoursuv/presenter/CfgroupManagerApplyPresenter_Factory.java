/*
 * Builds CfgroupManagerApplyPresenter for Dagger. It creates the instance with a Context from its
 * provider, then passes that instance through the members injector, which fills in the service
 * fields.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CfgroupManagerApplyPresenter_Factory
        implements Factory<CfgroupManagerApplyPresenter> {
  public final MembersInjector<CfgroupManagerApplyPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public CfgroupManagerApplyPresenter_Factory(
      MembersInjector<CfgroupManagerApplyPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CfgroupManagerApplyPresenter get() {
    // Order matters: the constructor needs only the context, and the service fields stay null
    // until injectMembers has run on the new instance.
    return MembersInjectors.injectMembers(
        membersInjector, new CfgroupManagerApplyPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that wraps the given injector and context provider in a new factory.
   */
  public static Factory<CfgroupManagerApplyPresenter> create(
      MembersInjector<CfgroupManagerApplyPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CfgroupManagerApplyPresenter_Factory(membersInjector, contextProvider);
  }
}
