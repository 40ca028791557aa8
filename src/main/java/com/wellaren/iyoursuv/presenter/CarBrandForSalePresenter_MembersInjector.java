/*
 * Fills the CarNetService field of a CarBrandForSalePresenter from a provider. The factory runs
 * injectMembers on each new presenter, and the provider is asked for a service on every injection.
 * injectMCarNetService does the same assignment for one instance without an injector object.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarBrandForSalePresenter_MembersInjector implements
        MembersInjector<CarBrandForSalePresenter> {
    private final Provider<CarNetService> mCarNetServiceProvider;

    public CarBrandForSalePresenter_MembersInjector(
            Provider<CarNetService> mCarNetServiceProvider) {
        this.mCarNetServiceProvider = mCarNetServiceProvider;
    }

    @Override
    public void injectMembers(CarBrandForSalePresenter instance) {
        // Rejects null with an explicit message before touching the field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mCarNetService = mCarNetServiceProvider.get();
    }

    public static MembersInjector<CarBrandForSalePresenter> create(
            Provider<CarNetService> mCarNetServiceProvider) {
        return new CarBrandForSalePresenter_MembersInjector(
                mCarNetServiceProvider);
    }

    public static void injectMCarNetService(CarBrandForSalePresenter instance,
                                            Provider<CarNetService> mCarNetServiceProvider) {
        instance.mCarNetService = mCarNetServiceProvider.get();
    }
}
