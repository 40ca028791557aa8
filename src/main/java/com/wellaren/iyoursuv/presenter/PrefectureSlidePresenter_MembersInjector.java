/*
 * Sets the platform network service field of PrefectureSlidePresenter from a provider. This
 * happens either through injectMembers on this injector or through the static helper, which takes
 * the provider as an argument.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefectureSlidePresenter_MembersInjector
    implements MembersInjector<PrefectureSlidePresenter> {
  private final Provider<PlatformNetService> mPlatformNetServiceProvider;

  public PrefectureSlidePresenter_MembersInjector(
      Provider<PlatformNetService> mPlatformNetServiceProvider) {
    this.mPlatformNetServiceProvider = mPlatformNetServiceProvider;
  }

  @Override
  public void injectMembers(PrefectureSlidePresenter instance) {
    // A null presenter fails here with a NullPointerException before the provider is asked for a
    // service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlatformNetService = mPlatformNetServiceProvider.get();
  }

  public static MembersInjector<PrefectureSlidePresenter> create(
      Provider<PlatformNetService> mPlatformNetServiceProvider) {
    return new PrefectureSlidePresenter_MembersInjector(mPlatformNetServiceProvider);
  }

  /**
   * Reads the given provider once, writes only that field, and does not check the instance for
   * null.
   */
  public static void injectMPlatformNetService(
      PrefectureSlidePresenter instance,
      Provider<PlatformNetService> mPlatformNetServiceProvider) {
    instance.mPlatformNetService = mPlatformNetServiceProvider.get();
  }
}
