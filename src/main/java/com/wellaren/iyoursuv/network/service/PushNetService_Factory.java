/*
 * Dagger factory that builds a PushNetService from an injected Context and then runs the members
 * injector on it. Field injection therefore happens after the constructor has already created the
 * Retrofit client.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushNetService_Factory implements Factory<PushNetService> {
  public final MembersInjector<PushNetService> pushNetServiceMembersInjector;
  public final Provider<Context> contextProvider;

  public PushNetService_Factory(
      MembersInjector<PushNetService> pushNetServiceMembersInjector,
      Provider<Context> contextProvider) {
    this.pushNetServiceMembersInjector = pushNetServiceMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNetService get() {
    // The constructor runs first, so initServer cannot use any member the injector fills in;
    // injectMembers returns the same instance it was handed.
    return MembersInjectors.injectMembers(
        pushNetServiceMembersInjector, new PushNetService(contextProvider.get()));
  }

  public static Factory<PushNetService> create(
      MembersInjector<PushNetService> pushNetServiceMembersInjector,
      Provider<Context> contextProvider) {
    return new PushNetService_Factory(pushNetServiceMembersInjector, contextProvider);
  }
}
