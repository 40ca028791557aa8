/*
 * Fills the NewsNetService field of a CarRefArticlePresenter from a provider. The factory calls
 * injectMembers on each new presenter, which rejects null before assigning; injectMNewsNetService
 * assigns the same field for one instance and provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRefArticlePresenter_MembersInjector
        implements MembersInjector<CarRefArticlePresenter> {
    private final Provider<NewsNetService> mNewsNetServiceProvider;

    public CarRefArticlePresenter_MembersInjector(
            Provider<NewsNetService> mNewsNetServiceProvider) {
        this.mNewsNetServiceProvider = mNewsNetServiceProvider;
    }

    @Override
    public void injectMembers(CarRefArticlePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Without this assignment, the presenter's getRefArticleList fails on its first request
        // made while the network is available.
        instance.mNewsNetService = mNewsNetServiceProvider.get();
    }

    public static MembersInjector<CarRefArticlePresenter> create(
            Provider<NewsNetService> mNewsNetServiceProvider) {
        return new CarRefArticlePresenter_MembersInjector(mNewsNetServiceProvider);
    }

    public static void injectMNewsNetService(CarRefArticlePresenter instance,
                                             Provider<NewsNetService> mNewsNetServiceProvider) {
        instance.mNewsNetService = mNewsNetServiceProvider.get();
    }
}
