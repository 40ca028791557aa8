/*
 * Sets an AwardGotPresenter's exp service from a provider. This has to happen before
 * loadAwardGotList or markAwardGotRead is called; a null instance is rejected with a
 * NullPointerException.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.ExpNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwardGotPresenter_MembersInjector implements MembersInjector<AwardGotPresenter> {
    public final Provider<ExpNetService> expNetServiceProvider;

    public AwardGotPresenter_MembersInjector(
            Provider<ExpNetService> expNetServiceProvider) {
        this.expNetServiceProvider = expNetServiceProvider;
    }

    public static MembersInjector<AwardGotPresenter> create(
            Provider<ExpNetService> expNetServiceProvider) {
        return new AwardGotPresenter_MembersInjector(
                expNetServiceProvider);
    }

    @Override
    public void injectMembers(AwardGotPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.expNetService = expNetServiceProvider.get();
    }
}
