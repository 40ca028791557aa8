/*
 * Dagger factory for ShareCarPresenter. It builds the presenter with the provided Context, which
 * the constructor then ignores, and injects carRefitNetService before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareCarPresenter_Factory implements Factory<ShareCarPresenter> {
  public final MembersInjector<ShareCarPresenter> shareCarPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public ShareCarPresenter_Factory(
      MembersInjector<ShareCarPresenter> shareCarPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.shareCarPresenterMembersInjector = shareCarPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareCarPresenter get() {
    // Injection runs right after construction; without it carRefitNetService would be null and
    // every share call would fail.
    return MembersInjectors.injectMembers(
        shareCarPresenterMembersInjector, new ShareCarPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that only stores the injector and the Context provider.
   */
  public static Factory<ShareCarPresenter> create(
      MembersInjector<ShareCarPresenter> shareCarPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ShareCarPresenter_Factory(shareCarPresenterMembersInjector, contextProvider);
  }
}
