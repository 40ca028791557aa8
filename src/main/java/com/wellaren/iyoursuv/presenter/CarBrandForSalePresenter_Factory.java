/*
 * Produces CarBrandForSalePresenter instances for the dependency graph: get() constructs a fresh
 * presenter with a Context drawn from the provider, then lets the members injector fill its
 * service field before returning it. The static create() builds a factory around these two
 * collaborators.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarBrandForSalePresenter_Factory
        implements Factory<CarBrandForSalePresenter> {
    private final MembersInjector<CarBrandForSalePresenter> carBrandForSalePresenterMembersInjector;

    private final Provider<Context> contextProvider;

    public CarBrandForSalePresenter_Factory(
            MembersInjector<CarBrandForSalePresenter> carBrandForSalePresenterMembersInjector,
            Provider<Context> contextProvider) {
        this.carBrandForSalePresenterMembersInjector
                = carBrandForSalePresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public CarBrandForSalePresenter get() {
        // Injection happens here, not in the constructor, because the presenter's service field is
        // assigned only by the members injector; skipping this step leaves mCarNetService null.
        return MembersInjectors.injectMembers(
                carBrandForSalePresenterMembersInjector,
                new CarBrandForSalePresenter(contextProvider.get()));
    }

    public static Factory<CarBrandForSalePresenter> create(
            MembersInjector<CarBrandForSalePresenter>
                    carBrandForSalePresenterMembersInjector,
            Provider<Context> contextProvider) {
        return new CarBrandForSalePresenter_Factory(
                carBrandForSalePresenterMembersInjector, contextProvider);
    }
}
