/*
 * Sets the platformNetService field of an existing MeClockinPresenter, taking a value from
 * platformNetServiceProvider on each injectMembers call. This fits the membersInjector that
 * MeClockinPresenter_Factory applies right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeClockinPresenter_MembersInjector implements MembersInjector<MeClockinPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public MeClockinPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  public static MembersInjector<MeClockinPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new MeClockinPresenter_MembersInjector(platformNetServiceProvider);}

  @Override
  public void injectMembers(MeClockinPresenter instance) {
    // A null target is rejected with NullPointerException before the provider is asked, so no
    // service is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");}
    instance.platformNetService = platformNetServiceProvider.get();}
}
