/*
 * Dagger members injector that sets MyWarehousePresenter's netService from the provider. The
 * Factory runs it right after the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWarehousePresenter_MembersInjector implements MembersInjector<MyWarehousePresenter> {
    public final Provider<CarRefitNetService> netServiceProvider;

    public MyWarehousePresenter_MembersInjector(Provider<CarRefitNetService> netServiceProvider) {
        this.netServiceProvider = netServiceProvider;
    }

    @Override
    public void injectMembers(MyWarehousePresenter instance) {
        // A null target fails fast with NullPointerException instead of being silently skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on each call; any sharing of the service comes from its binding.
        instance.netService = netServiceProvider.get();
    }

    public static MembersInjector<MyWarehousePresenter> create(Provider<CarRefitNetService> netServiceProvider) {
        return new MyWarehousePresenter_MembersInjector(netServiceProvider);
    }
}
