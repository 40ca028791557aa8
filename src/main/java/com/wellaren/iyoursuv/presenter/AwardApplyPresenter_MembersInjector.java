/*
 * Sets an AwardApplyPresenter's exp, common and car-refit service fields from three providers.
 * Until injectMembers has run, submitAward, applyAwardDetails and requestVerifyCode would call on
 * null services, so injection must happen before any of them is used.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwardApplyPresenter_MembersInjector implements MembersInjector<AwardApplyPresenter> {
    public final Provider<ExpNetService> expNetServiceProvider;
    public final Provider<CommonNetService> commonNetServiceProvider;
    public final Provider<CarRefitNetService> carRefitNetServiceProvider;

    public AwardApplyPresenter_MembersInjector(
            Provider<ExpNetService> expNetServiceProvider,
            Provider<CommonNetService> commonNetServiceProvider,
            Provider<CarRefitNetService> carRefitNetServiceProvider) {
        this.expNetServiceProvider = expNetServiceProvider;
        this.commonNetServiceProvider = commonNetServiceProvider;
        this.carRefitNetServiceProvider = carRefitNetServiceProvider;
    }

    public static MembersInjector<AwardApplyPresenter> create(
            Provider<ExpNetService> expNetServiceProvider,
            Provider<CommonNetService> commonNetServiceProvider,
            Provider<CarRefitNetService> carRefitNetServiceProvider) {
        return new AwardApplyPresenter_MembersInjector(
                expNetServiceProvider, commonNetServiceProvider, carRefitNetServiceProvider);
    }

    @Override
    public void injectMembers(AwardApplyPresenter instance) {
        // A null instance fails at once with an explicit NullPointerException rather than on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every provider is asked again on each call, so whether presenters share service
        // instances depends on how those providers are scoped.
        instance.expNetService = expNetServiceProvider.get();
        instance.commonNetService = commonNetServiceProvider.get();
        instance.carRefitNetService = carRefitNetServiceProvider.get();
    }
}
