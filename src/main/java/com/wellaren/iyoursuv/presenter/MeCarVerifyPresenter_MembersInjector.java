/*
 * Dagger members injector for MeCarVerifyPresenter that fills three fields. The first is
 * netService, which is not declared in MeCarVerifyPresenter and so comes from its superclass, and
 * receives a WelfareNetService. The other two are platformNetService and commonNetService. A null
 * instance is rejected with a NullPointerException before any field is touched, and each provider
 * is read once per injection.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCarVerifyPresenter_MembersInjector
    implements MembersInjector<MeCarVerifyPresenter> {
  /**
   * Feeds the inherited netService field rather than a field of MeCarVerifyPresenter itself.
   */
  public final Provider<WelfareNetService> welfareNetServiceProvider;

  /**
   * Supplies the service behind the zone, car list, delete and default-car calls.
   */
  public final Provider<PlatformNetService> platformNetServiceProvider;

  /**
   * Supplies the service behind getCertCash.
   */
  public final Provider<CommonNetService> commonNetServiceProvider;

  public MeCarVerifyPresenter_MembersInjector(
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider) {
    this.welfareNetServiceProvider = welfareNetServiceProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.commonNetServiceProvider = commonNetServiceProvider;
  }

  @Override
  public void injectMembers(MeCarVerifyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first, then the two declared in MeCarVerifyPresenter; the
    // assignments do not depend on each other.
    instance.netService = welfareNetServiceProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();
    instance.commonNetService = commonNetServiceProvider.get();
  }

  public static MembersInjector<MeCarVerifyPresenter> create(
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider) {
    return new MeCarVerifyPresenter_MembersInjector(
        welfareNetServiceProvider, platformNetServiceProvider, commonNetServiceProvider);
  }
}
