/*
 * Builds CfgroupPosterFactoryPresenter for Dagger. It constructs the presenter with a Context from
 * its provider, which also sets the fixed name on its QR code request, then runs the members
 * injector to set the two services.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CfgroupPosterFactoryPresenter_Factory
        implements Factory<CfgroupPosterFactoryPresenter> {
  public final MembersInjector<CfgroupPosterFactoryPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public CfgroupPosterFactoryPresenter_Factory(
          MembersInjector<CfgroupPosterFactoryPresenter> membersInjector,
          Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CfgroupPosterFactoryPresenter get() {
    // Construction comes before injection. The constructor only touches the context and the
    // request object, not the services.
    return MembersInjectors.injectMembers(
            membersInjector, new CfgroupPosterFactoryPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that creates the factory from an injector and a context provider.
   */
  public static Factory<CfgroupPosterFactoryPresenter> create(
          MembersInjector<CfgroupPosterFactoryPresenter> membersInjector,
          Provider<Context> contextProvider) {
    return new CfgroupPosterFactoryPresenter_Factory(membersInjector, contextProvider);
  }
}
