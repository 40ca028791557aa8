/*
 * Dagger factory that creates a new BigDataSearchNetService from the Context supplied by its
 * provider each time get is called, without caching instances.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigDataSearchNetService_Factory implements Factory<BigDataSearchNetService> {
    public final Provider<Context> mContextProvider;

    public BigDataSearchNetService_Factory(Provider<Context> mContextProvider) {
        this.mContextProvider = mContextProvider;
    }

    @Override
    public BigDataSearchNetService get() {
        return new BigDataSearchNetService(mContextProvider.get());
    }

    /**
     * Static entry point that wraps a Context provider in this factory.
     */
    public static Factory<BigDataSearchNetService> create(Provider<Context> mContextProvider) {
        return new BigDataSearchNetService_Factory(mContextProvider);
    }
}
