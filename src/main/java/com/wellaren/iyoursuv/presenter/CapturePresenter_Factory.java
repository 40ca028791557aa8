/*
 * Produces CapturePresenter instances for Dagger. Each one is constructed with the provided
 * Context, which also creates its reusable request object, and then membersInjector sets its
 * service fields.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CapturePresenter_Factory implements Factory<CapturePresenter> {
  public final MembersInjector<CapturePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CapturePresenter_Factory(
      MembersInjector<CapturePresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CapturePresenter get() {
    // Each call yields a new presenter with its own request object; nothing is cached here.
    return MembersInjectors.injectMembers(
        membersInjector, new CapturePresenter(contextProvider.get()));
  }

  public static Factory<CapturePresenter> create(
      MembersInjector<CapturePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CapturePresenter_Factory(membersInjector, contextProvider);
  }
}
