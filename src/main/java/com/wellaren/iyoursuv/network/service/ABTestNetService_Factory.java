/*
 * Dagger factory for ABTestNetService. Each get() reads a Context from the provider and builds a
 * new service, so there is no caching at this level.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABTestNetService_Factory implements Factory<ABTestNetService> {
    public final Provider<Context> contextProvider;

    public ABTestNetService_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ABTestNetService get() {
        // A new instance here also means a new Retrofit proxy.
        return new ABTestNetService(contextProvider.get());
    }

    public static Factory<ABTestNetService> create(Provider<Context> contextProvider) {
        return new ABTestNetService_Factory(contextProvider);
    }
}
