/*
 * Assigns a CarNetService from its provider into a CarRealTestPresenter's package-visible field.
 * injectMembers is the path the factory uses, and it checks for null first; injectMCarNetService
 * performs the same single assignment for a given instance and provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRealTestPresenter_MembersInjector
        implements MembersInjector<CarRealTestPresenter> {
    private final Provider<CarNetService> mCarNetServiceProvider;

    public CarRealTestPresenter_MembersInjector(
            Provider<CarNetService> mCarNetServiceProvider) {
        this.mCarNetServiceProvider = mCarNetServiceProvider;
    }

    @Override
    public void injectMembers(CarRealTestPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked for a service on every injection, so whether presenters share one
        // depends on that provider.
        instance.mCarNetService = mCarNetServiceProvider.get();
    }

    public static MembersInjector<CarRealTestPresenter> create(
            Provider<CarNetService> mCarNetServiceProvider) {
        return new CarRealTestPresenter_MembersInjector(mCarNetServiceProvider);
    }

    public static void injectMCarNetService(CarRealTestPresenter instance,
                                            Provider<CarNetService> mCarNetServiceProvider) {
        instance.mCarNetService = mCarNetServiceProvider.get();
    }
}
