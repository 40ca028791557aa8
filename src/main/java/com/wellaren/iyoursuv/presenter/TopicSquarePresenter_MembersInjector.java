/*
 * Sets TopicSquarePresenter's netService from a provider each time injectMembers runs. The factory
 * calls it right after construction, so netService is still null inside the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicSquarePresenter_MembersInjector
        implements MembersInjector<TopicSquarePresenter> {
    public final Provider<PlatformNetService> netServiceProvider;

    public TopicSquarePresenter_MembersInjector(Provider<PlatformNetService> netServiceProvider) {
        this.netServiceProvider = netServiceProvider;
    }

    @Override
    public void injectMembers(TopicSquarePresenter instance) {
        // A null instance throws NullPointerException rather than being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.netService = netServiceProvider.get();
    }

    public static MembersInjector<TopicSquarePresenter> create(
            Provider<PlatformNetService> netServiceProvider) {
        return new TopicSquarePresenter_MembersInjector(netServiceProvider);
    }
}
