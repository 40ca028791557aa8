/*
 * Builds CarNearbyStateNewsPresenter objects on demand: get() takes a Context from the provider,
 * constructs the presenter through its package-private constructor, and returns it after the
 * members injector has run on it. The factory sits in the presenter's package, so it can reach
 * that constructor. create() packages an injector and a Context provider into a new factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarNearbyStateNewsPresenter_Factory
        implements Factory<CarNearbyStateNewsPresenter> {
    private final MembersInjector<CarNearbyStateNewsPresenter>
            carNearbyStateNewsPresenterMembersInjector;

    private final Provider<Context> contextProvider;

    public CarNearbyStateNewsPresenter_Factory(
            MembersInjector<CarNearbyStateNewsPresenter> carNearbyStateNewsPresenterMembersInjector,
            Provider<Context> contextProvider) {
        this.carNearbyStateNewsPresenterMembersInjector
                = carNearbyStateNewsPresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public CarNearbyStateNewsPresenter get() {
        // A new presenter is built on every call, so two get() calls never return the same object.
        return MembersInjectors.injectMembers(
                carNearbyStateNewsPresenterMembersInjector,
                new CarNearbyStateNewsPresenter(contextProvider.get()));
    }

    public static Factory<CarNearbyStateNewsPresenter> create(
            MembersInjector<CarNearbyStateNewsPresenter>
                    carNearbyStateNewsPresenterMembersInjector,
            Provider<Context> contextProvider) {
        return new CarNearbyStateNewsPresenter_Factory(
                carNearbyStateNewsPresenterMembersInjector, contextProvider);
    }
}
