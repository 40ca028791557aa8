/*
 * Supplies LocationNetService instances through the Dagger Factory interface. Each get call pulls
 * a Context from the provider and constructs a new service, and with it a new Retrofit proxy;
 * create wraps the provider.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationNetService_Factory implements
        Factory<LocationNetService> {
    public final Provider<Context> contextProvider;

    public LocationNetService_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationNetService get() {
        return new LocationNetService(contextProvider.get());
    }

    public static Factory<LocationNetService> create(Provider<Context> contextProvider) {
        return new LocationNetService_Factory(contextProvider);
    }

}
