/*
 * Dagger factory for CommonNetService. On each get() it constructs a new service from the provided
 * Context, then runs the members injector on that instance before returning it.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CommonNetService_Factory implements Factory<CommonNetService> {
  public final MembersInjector<CommonNetService> commonNetServiceMembersInjector;

  public final Provider<Context> contextProvider;

  public CommonNetService_Factory(
      MembersInjector<CommonNetService> commonNetServiceMembersInjector,
      Provider<Context> contextProvider) {
    this.commonNetServiceMembersInjector = commonNetServiceMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonNetService get() {
    // Construction comes first, so the Retrofit proxy already exists when injected members are
    // set, and those members are not yet available inside the constructor. contextProvider is
    // queried on every call.
    return MembersInjectors.injectMembers(
        commonNetServiceMembersInjector, new CommonNetService(contextProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and Context provider in a new factory.
   */
  public static Factory<CommonNetService> create(
      MembersInjector<CommonNetService> commonNetServiceMembersInjector,
      Provider<Context> contextProvider) {
    return new CommonNetService_Factory(commonNetServiceMembersInjector, contextProvider);
  }
}
