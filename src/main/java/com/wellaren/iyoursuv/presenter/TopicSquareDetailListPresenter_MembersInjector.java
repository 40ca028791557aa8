/*
 * Sets TopicSquareDetailListPresenter's netService from a provider. The provider is queried on
 * every injectMembers call, so its scoping decides whether presenters share a service instance.
 * The factory runs this right after construction, so netService is null inside the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicSquareDetailListPresenter_MembersInjector
        implements MembersInjector<TopicSquareDetailListPresenter> {
    public final Provider<PlatformNetService> netServiceProvider;

    public TopicSquareDetailListPresenter_MembersInjector(
            Provider<PlatformNetService> netServiceProvider) {
        this.netServiceProvider = netServiceProvider;
    }

    @Override
    public void injectMembers(TopicSquareDetailListPresenter instance) {
        // A null instance throws NullPointerException at once instead of being ignored.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.netService = netServiceProvider.get();
    }

    public static MembersInjector<TopicSquareDetailListPresenter> create(
            Provider<PlatformNetService> netServiceProvider) {
        return new TopicSquareDetailListPresenter_MembersInjector(netServiceProvider);
    }
}
