/*
 * Supplies HelpNetService instances through the Dagger Factory interface. Each get call pulls a
 * Context from the provider and constructs a new service, and with it a new Retrofit proxy.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpNetService_Factory implements
        Factory<HelpNetService> {
    public final Provider<Context> contextProvider;

    public HelpNetService_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public HelpNetService get() {
        return new HelpNetService(contextProvider.get());
    }

    public static Factory<HelpNetService> create(Provider<Context> contextProvider) {
        return new HelpNetService_Factory(contextProvider);
    }

}
