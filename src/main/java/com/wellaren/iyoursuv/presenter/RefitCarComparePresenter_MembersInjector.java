/*
 * Dagger members injector that sets RefitCarComparePresenter's one injected field, netService,
 * from its provider, after the Factory has constructed the presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefitCarComparePresenter_MembersInjector implements MembersInjector<RefitCarComparePresenter> {
    public final Provider<CarRefitNetService> netServiceProvider;

    public RefitCarComparePresenter_MembersInjector(Provider<CarRefitNetService> netServiceProvider) {
        this.netServiceProvider = netServiceProvider;
    }

    @Override
    public void injectMembers(RefitCarComparePresenter instance) {
        // A null target fails fast with NullPointerException before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on each injection, so service sharing depends on its binding.
        instance.netService = netServiceProvider.get();
    }

    public static MembersInjector<RefitCarComparePresenter> create(Provider<CarRefitNetService> netServiceProvider) {
        return new RefitCarComparePresenter_MembersInjector(netServiceProvider);
    }
}
