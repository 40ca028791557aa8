/*
 * Dagger members injector that sets mCommonNetService on an already built IYourStatisticModel from
 * a Provider. The instance method checks for null, while the static helper assigns the field
 * directly.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.network.service.CommonNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IYourStatisticModel_MembersInjector
    implements MembersInjector<IYourStatisticModel> {

  public final Provider<CommonNetService> mCommonNetServiceProvider;

  public IYourStatisticModel_MembersInjector(Provider<CommonNetService> mCommonNetServiceProvider) {
    this.mCommonNetServiceProvider = mCommonNetServiceProvider;
  }

  @Override
  public void injectMembers(IYourStatisticModel instance) {
    // A null instance fails with an explicit message before the provider is asked for a service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCommonNetService = mCommonNetServiceProvider.get();
  }

  public static MembersInjector<IYourStatisticModel> create(
      Provider<CommonNetService> mCommonNetServiceProvider) {
    return new IYourStatisticModel_MembersInjector(mCommonNetServiceProvider);
  }

  /**
   * There is no null check here, so a null instance throws a NullPointerException when the field
   * is written.
   */
  public static void injectMCommonNetService(
      IYourStatisticModel instance, Provider<CommonNetService> mCommonNetServiceProvider) {
    instance.mCommonNetService = mCommonNetServiceProvider.get();
  }
}
