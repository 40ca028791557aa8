/*
 * Hands Dagger a LocationNetApiSourceService built from the injected Context provider. Each get
 * call pulls a Context and constructs a new instance, with no caching in this factory, and create
 * wraps a provider in a new factory.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationNetApiSourceService_Factory implements
        Factory<LocationNetApiSourceService> {
    public final Provider<Context> mContextProvider;

    public LocationNetApiSourceService_Factory(Provider<Context> contextProvider) {
        this.mContextProvider = contextProvider;
    }

    @Override
    public LocationNetApiSourceService get() {
        return new LocationNetApiSourceService(mContextProvider.get());
    }

    public static Factory<LocationNetApiSourceService> create(Provider<Context> contextProvider) {
        return new LocationNetApiSourceService_Factory(contextProvider);
    }
}
