/*
 * Supplies GroupBuyNetService instances through the Dagger Factory interface. Each get call reads
 * a Context from the injected provider and constructs a new service, which also builds a new
 * Retrofit proxy, since nothing is cached here.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupBuyNetService_Factory implements
        Factory<GroupBuyNetService> {
    public final Provider<Context> contextProvider;

    public GroupBuyNetService_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GroupBuyNetService get() {
        return new GroupBuyNetService(contextProvider.get());
    }

    public static Factory<GroupBuyNetService> create(Provider<Context> contextProvider) {
        return new GroupBuyNetService_Factory(contextProvider);
    }

}
