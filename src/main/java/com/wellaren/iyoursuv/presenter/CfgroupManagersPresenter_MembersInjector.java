/*
 * Assigns platformNetService and accountNetService on a constructed CfgroupManagersPresenter from
 * two Dagger providers. CfgroupManagersPresenter_Factory calls it right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CfgroupManagersPresenter_MembersInjector
        implements MembersInjector<CfgroupManagersPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;
  public final Provider<AccountNetService> accountNetServiceProvider;

  public CfgroupManagersPresenter_MembersInjector(
          Provider<PlatformNetService> platformNetServiceProvider,
          Provider<AccountNetService> accountNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(CfgroupManagersPresenter instance) {
    // A null target throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from each provider and overwrites whatever the fields held before.
    instance.platformNetService = platformNetServiceProvider.get();
    instance.accountNetService = accountNetServiceProvider.get();
  }

  public static MembersInjector<CfgroupManagersPresenter> create(
          Provider<PlatformNetService> platformNetServiceProvider,
          Provider<AccountNetService> accountNetServiceProvider) {
    return new CfgroupManagersPresenter_MembersInjector(
            platformNetServiceProvider, accountNetServiceProvider);
  }
}
