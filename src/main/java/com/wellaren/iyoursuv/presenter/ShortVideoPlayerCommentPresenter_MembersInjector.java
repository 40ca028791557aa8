/*
 * Sets the platform network service field of ShortVideoPlayerCommentPresenter from a provider,
 * either through injectMembers or through the static helper that takes the provider directly.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoPlayerCommentPresenter_MembersInjector implements MembersInjector<ShortVideoPlayerCommentPresenter> {
  private final Provider<PlatformNetService> mPlatformNetServiceProvider;

  public ShortVideoPlayerCommentPresenter_MembersInjector(Provider<PlatformNetService> mPlatformNetServiceProvider) {
    this.mPlatformNetServiceProvider = mPlatformNetServiceProvider;
  }

  @Override
  public void injectMembers(ShortVideoPlayerCommentPresenter instance) {
    // Null is rejected before the provider is asked, so a null presenter never triggers a service
    // request.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlatformNetService = mPlatformNetServiceProvider.get();
  }

  public static MembersInjector<ShortVideoPlayerCommentPresenter> create(Provider<PlatformNetService> mPlatformNetServiceProvider) {
    return new ShortVideoPlayerCommentPresenter_MembersInjector(mPlatformNetServiceProvider);
  }

  /**
   * Writes only that field from a single provider read, with no null check on the instance.
   */
  public static void injectMPlatformNetService(ShortVideoPlayerCommentPresenter instance, Provider<PlatformNetService> mPlatformNetServiceProvider) {
    instance.mPlatformNetService = mPlatformNetServiceProvider.get();
  }
}
