/*
 * Dagger members injector that fills MyRefitWorkshopPresenter's only injected field, netService,
 * from the provider. The Factory applies it after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRefitWorkshopPresenter_MembersInjector implements MembersInjector<MyRefitWorkshopPresenter> {
    public final Provider<CarRefitNetService> netServiceProvider;

    public MyRefitWorkshopPresenter_MembersInjector(Provider<CarRefitNetService> netServiceProvider) {
        this.netServiceProvider = netServiceProvider;
    }

    @Override
    public void injectMembers(MyRefitWorkshopPresenter instance) {
        // A null target fails fast with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each call, so whether presenters share one service
        // depends on how that provider is bound.
        instance.netService = netServiceProvider.get();
    }

    public static MembersInjector<MyRefitWorkshopPresenter> create(Provider<CarRefitNetService> netServiceProvider) {
        return new MyRefitWorkshopPresenter_MembersInjector(netServiceProvider);
    }
}
